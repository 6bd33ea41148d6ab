// Stands for a mediation SDK listener interface the tree's merged classes declare (its maker's package is not served; no member is called).
package com.velvovik.adapters.exchange.rendering.utils.url

interface b_2
