// Stand-in for Adapty's SDK (io.adapty is not served): the user's profile with its access levels by id.
package com.adapty.models

class AdaptyProfile(val accessLevels: Map<String, AccessLevel>) {
    class AccessLevel(val isActive: Boolean)
}
