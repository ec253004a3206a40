/**
 * Stand-in for androidx.nemosofts.AppCompatActivity (nemosofts Android template library, JitPack):
 * the base of the app's screens. The layout it sets as the content view in onCreate comes from
 * j() (the library's setLayoutResourceId, shrunk to j), so a screen finds its views right after
 * super.onCreate. The Java screens override j(); WebActivity overrides the layoutId property
 * instead, which j() returns by default. Written in Kotlin because a Kotlin property cannot
 * override a Java method. It builds on the androidx AppCompatActivity stand-in.
 */
package androidx.nemosofts

import android.os.Bundle
import android.view.View

abstract class AppCompatActivity : androidx.appcompat.app.AppCompatActivity() {

    /** The screen's layout resource id (0 = none set). */
    open val layoutId: Int
        get() = 0

    /** The layout set as content view; by default layoutId. */
    open fun j(): Int = layoutId

    /** As the library declares it for Kotlin screens: the view, typed as the caller needs. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = j()
        if (layout != 0) {
            setContentView(layout)
        }
    }
}
