// Stand-in for the mediation SDK's public API (its maker's package is not served): the app's listener
// for the end of a manager's initialisation. The SDK's session holds it; its body ran inlined there.
package com.cleversolutions.ads

interface InitListener
