// Stands for an ad network's full-screen ad (not identified).
package fullscreen

class FullscreenAd
