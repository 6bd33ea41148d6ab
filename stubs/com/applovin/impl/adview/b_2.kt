// Stands for an AppLovin ad view internal (not served) that the tree's merged dispatchers hand on.
package com.applovin.impl.adview

class b_2
