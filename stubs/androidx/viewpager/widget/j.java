/** Stand-in for a ViewPager listener interface (AndroidX ViewPager) under the shrunk name j; TaggedDispatcher implements none of its members. */
package androidx.viewpager.widget;

public interface j {
}
