// A merged composable lambda (made-up name); kind 14 is the second input card's placeholder (text, card state, limit),
// whose body the tree doesn't hold: nothing in the build shows that card, so it emits nothing.
package app.text

import app.paywall2.CardState

class TextLambdas(val text: String, val state: CardState, val limit: Int, val kind: Int) : (e0.m_2, Int) -> Unit {
    override fun invoke(composer: e0.m_2, changed: Int) {}
}
