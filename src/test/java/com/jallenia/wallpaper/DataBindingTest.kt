/*
 * Checks the data-binding classes generated for the app's layouts. The first test inflates every
 * listed layout through DataBindingUtil and expects a BindingImpl class named after the layout.
 * For each View field of the binding, it checks that the view sits in the inflated tree under its
 * own id and that the field name is the camel-cased id name, with aliases for two fields. It also
 * checks the extra ids the app looks up directly. The second test gives DataBinderMapperImpl a
 * root tagged for one layout while asking for another.
 */
package com.jallenia.wallpaper

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.szfr.zxbzdd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /**
     * Wrapping the application in AppTheme makes the layouts inflate under the app theme instead
     * of the bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** Layouts the app inflates, with the ids its code looks up by findViewById besides the binding fields. */
    private val layouts = mapOf(
        R.layout.activity_main to listOf(R.id.stateBar, R.id.iv_main_top, R.id.but_goto_search2, R.id.tv_search_tips),
        R.layout.activity_classify to listOf(), R.layout.activity_power_splash to listOf(),
        R.layout.activity_search to listOf(R.id.iv_back, R.id.ll_top, R.id.main_top, R.id.iv_search_bg),
        R.layout.activity_user_edit_type to listOf(R.id.fragment_type_content),
        R.layout.fragment_bottom_bar to listOf(), R.layout.fragment_classify_live_wallpaper to listOf(),
        R.layout.fragment_copy_txt to listOf(), R.layout.fragment_copy_txt_list to listOf(),
        R.layout.fragment_head_and_emoji to listOf(), R.layout.fragment_headline to listOf(),
        R.layout.fragment_hot_recommend_static_wallpaper to listOf(), R.layout.fragment_interest_wallpaper to listOf(),
        R.layout.fragment_live_wallpaper to listOf(), R.layout.fragment_main to listOf(),
        R.layout.fragment_static_wallpaper to listOf(), R.layout.fragment_user to listOf(),
        R.layout.fragment_wallpaper to listOf(R.id.null_data_image, R.id.tv_null_data),
        R.layout.fragment_wallpaper_video to listOf(R.id.null_data_image, R.id.tv_null_data),
        R.layout.fragment_ring_vp to listOf(), R.layout.fragment_ring_wallpaper to listOf(),
        R.layout.fragment_settings to listOf(), R.layout.fragment_settings_user to listOf(),
    )
    /** FragmentUserBinding's second names for two of its views. */
    private val aliases = mapOf("fragment_user.nicknameTextView" to "fourthTextView", "fragment_user.viewPager" to "viewPager2")

    /**
     * Converts snake case to camel case by uppercasing each lowercase letter or digit that follows
     * an underscore. With a leading underscore the first word is capitalized too, so
     * "_fragment_main" becomes "FragmentMain".
     */
    private fun camel(name: String) = name.replace(Regex("_([a-z0-9])")) { it.groupValues[1].uppercase() }

    @Test
    fun inflatesEachLayoutWithItsBindingHoldingTheViewsOfItsIds() {
        val inflater = LayoutInflater.from(context)
        for ((layout, lookedUp) in layouts) {
            val name = context.resources.getResourceEntryName(layout)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            assertEquals(camel("_$name") + "BindingImpl", binding.javaClass.simpleName)
            // The generated BindingImpl extends the abstract binding class, and that class
            // declares the view fields, so the fields are read from the superclass.
            for (field in binding.javaClass.superclass.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }) {
                val view = field.get(binding) as View
                assertSame("$name.${field.name}", view, binding.root.findViewById(view.id))
                // For example, a field named nullDataImage must come from the id null_data_image,
                // unless aliases maps the field to another name.
                assertEquals(aliases["$name.${field.name}"] ?: field.name, camel(context.resources.getResourceEntryName(view.id)))
            }
            lookedUp.forEach { assertNotNull("$name lacks an id", binding.root.findViewById(it)) }
        }
    }

    @Test
    fun mapperRefusesARootTaggedForAnotherLayout() {
        // Data binding marks a root inflated from fragment_user with the tag
        // layout/fragment_user_0, so asking for fragment_main with that root has to be refused.
        val root = FrameLayout(context).apply { tag = "layout/fragment_user_0" }
        val e = assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, root, R.layout.fragment_main)
        }
        assertEquals("The tag for fragment_main is invalid. Received: layout/fragment_user_0", e.message)
    }
}
