// Made-up name in the tree for the mediation SDK's ad type (the stand-in in ads).
package adtypes

typealias AdType = ads.AdType
