// Made-up name in the tree for ViewPager2.
package androidx.viewpager2.widget

typealias PagerView = ViewPager2
