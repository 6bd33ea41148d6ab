// Stands for an ad network's rewarded ad and its callbacks (not identified): the callback told of an earned reward.
package reward

class RewardAd

class RewardCallbacks(@JvmField val callback: Callback) {
    fun interface Callback {
        fun onUserEarnedReward()
    }
}
