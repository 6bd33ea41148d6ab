// Made-up name in the tree for Media3's spherical surface view (the stand-in in spherical).
package video

typealias SurfaceHolder = spherical.SphericalSurfaceView
