// Stand-in for ironSource's Yandex adapter (not served): it notes that the Yandex SDK has initialised.
package com.ironsource.adapters.yandex

class YandexAdapter {
    var initialized = false

    companion object {
        @JvmStatic fun b(adapter: YandexAdapter) {
            adapter.initialized = true
        }
    }
}
