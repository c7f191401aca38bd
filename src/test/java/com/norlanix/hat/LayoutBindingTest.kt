/*
 * Inflates every layout listed by the generated binding mappers of four packages and checks that
 * each one yields the expected binding implementation with all its view and nested-binding fields
 * set. For each package the mapper's private lookup table is read by reflection. Each layout id is
 * then named and inflated, with the root tag deciding whether it attaches to the parent. The class
 * hierarchy of the result is walked field by field. Errors are gathered rather than thrown, so one
 * run reports every broken layout, and a minimum count catches a table that lists too few.
 */
package com.norlanix.hat

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norlanix.hat.base.registeredApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.xmlpull.v1.XmlPullParser
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * Every layout that a package's DataBinderMapperImpl lists inflates through DataBindingUtil into its
 * BindingImpl, with every view and included binding of the class set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutBindingTest {

    @Test
    fun everyMappedLayoutBindsEveryView() {
        // Inflation runs under the app's theme, so theme attributes that the layouts refer to
        // resolve.
        val context = ContextThemeWrapper(registeredApp(), com.norlanix.hat.bonnie.R.style.bie_app_theme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var checked = 0
        for (pkg in listOf("base", "bonnie", "game", "match")) {
            val mapper = Class.forName("com.norlanix.hat.$pkg.DataBinderMapperImpl")
            // The lookup is a private static field, so it is read by reflection with a null
            // receiver; its keys are layout resource ids.
            val lookup = mapper.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
                .apply { isAccessible = true }.get(null) as SparseIntArray
            for (i in 0 until lookup.size()) {
                val layoutId = lookup.keyAt(i)
                val name = context.resources.getResourceEntryName(layoutId)
                // The entry name becomes the class name by capitalising each underscore-separated
                // part: bie_layout_br_id gives BieLayoutBrIdBindingImpl.
                val impl = "com.norlanix.hat.$pkg.databinding." +
                    name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
                try {
                    // A <merge> layout binds only when inflated into its parent.
                    val parser = context.resources.getLayout(layoutId)
                    // Skips the XML prolog up to the first start tag, whose name is the layout's
                    // root element.
                    while (parser.next() != XmlPullParser.START_TAG) continue
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), parser.name == "merge")
                    assertEquals(name, impl, binding.javaClass.name)
                    var c: Class<*> = binding.javaClass
                    // Walks from the implementation up to ViewDataBinding, because the fields can
                    // be declared on any class in between.
                    while (c != ViewDataBinding::class.java) {
                        for (f in c.declaredFields) {
                            // Only instance fields typed as a View or a nested binding are
                            // checked; static fields and other types are passed over.
                            if (Modifier.isStatic(f.modifiers) || !(View::class.java.isAssignableFrom(f.type) ||
                                    ViewDataBinding::class.java.isAssignableFrom(f.type))) continue
                            f.isAccessible = true
                            assertNotNull("$name: ${f.name}", f.get(binding))
                        }
                        c = c.superclass
                    }
                    checked++
                } catch (e: Throwable) {
                    failures += "$name: $e"
                }
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        // Fails unless at least 171 layouts bound cleanly, so a package whose table comes back
        // short or empty cannot pass silently.
        assertTrue(checked > 170)
    }
}
