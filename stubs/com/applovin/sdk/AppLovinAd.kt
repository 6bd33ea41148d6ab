// Stands for AppLovin's ad (AppLovin is not served); the tree only passes it.
package com.applovin.sdk

interface AppLovinAd
