// Stand-in for the mediation SDK's exchange renderer (not served): a view listener the tree's merged
// callback class is registered as.
package com.velvovik.adapters.exchange.rendering.views

interface b_2
