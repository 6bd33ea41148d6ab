// Stands for AppLovin's communicator message (AppLovin is not served); the tree only passes it.
package com.applovin.communicator

class AppLovinCommunicatorMessage
