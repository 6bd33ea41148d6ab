// Made-up name in the tree for androidx's ViewPager (real, served).
package app.pager

typealias PagerViewImpl = androidx.viewpager.widget.ViewPager
