// Made-up name in the tree for the mediation SDK's show of a full-screen ad (FullScreenContentWrapper).
package com.velvovik.internal.content

internal typealias FullscreenAdContent = FullScreenContentWrapper
