// Stands for an ad network's banner ad (not identified).
package standard

class StandardAd
