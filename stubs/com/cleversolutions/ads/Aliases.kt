// The mediation SDK's public ad type under its maker's package name (the class is ads.AdType).
package com.cleversolutions.ads

typealias AdType = ads.AdType
