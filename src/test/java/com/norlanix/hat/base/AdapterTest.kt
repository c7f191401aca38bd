/*
 * Exercises SimpleRvBieAdapter over a single item layout on a RecyclerView with a linear layout
 * manager, calling its create and bind methods directly instead of through a layout pass. The
 * tests check that items bind by position and count the positions that headers and footers add.
 * They also check that a loaded page is appended and that an empty view stands in for everything
 * while there is no data.
 */
package com.norlanix.hat.base

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlanix.hat.base.databinding.BieLayoutBrIdBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The list adapter the app's lists stand on: items through data binding, headers, footers, empty view, paging. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdapterTest {

    private val context = registeredApp()
    private val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    /**
     * Each test builds a fresh adapter over the same item layout, so no headers, footers or data
     * carry over between tests.
     */
    private fun adapter() = SimpleRvBieAdapter<String>(R.layout.bie_layout_br_id)

    @Test
    fun itemsAreBoundThroughTheirBinding() {
        val adapter = adapter()
        adapter.setData(listOf("a", "b"))
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        // Binding position 1 of two items puts the second string, b, on that holder's binding.
        adapter.onBindViewHolder(holder, 1)
        val binding = (holder as SimpleRvBieAdapter.ViewHolder<String>).mBinding
        assertTrue(binding is BieLayoutBrIdBindingImpl)
        assertEquals("b", (binding as BieLayoutBrIdBindingImpl).item)
    }

    @Test
    fun headersComeFirstAndFootersLast() {
        val adapter = adapter()
        val header = View(context)
        adapter.addHeaderView(header, 0, LinearLayout.VERTICAL)
        adapter.setData(listOf("a"))
        adapter.addFooterView(context, 40)
        val more = View(context)
        adapter.addFooterView(more, adapter.itemCount - 1, LinearLayout.VERTICAL)
        // One header, one data item and two footers give 1 + 1 + 2 = 4, with the header at
        // position 0 and the last footer at position 3.
        assertEquals(4, adapter.itemCount)
        assertSame(header, adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)).itemView)
        assertSame(more, adapter.onCreateViewHolder(parent, adapter.getItemViewType(3)).itemView)
        adapter.loadMore(listOf("b", "c"))
        assertEquals(listOf("a", "b", "c"), adapter.data)
        // The page adds two items: 1 header + 3 data + 2 footers = 6; clearing both kinds then
        // leaves only the 3 data items.
        assertEquals(6, adapter.itemCount)
        adapter.clearFooterView()
        adapter.clearHeaderView()
        assertEquals(3, adapter.itemCount)
    }

    @Test
    fun emptyViewStandsAloneUntilThereIsData() {
        val adapter = adapter()
        adapter.addFooterView(context)
        adapter.setEmptyView(R.layout.bie_layout_br_id, parent)
        // With no data the empty view is counted alone; the footer added before it does not count.
        assertEquals(1, adapter.itemCount)
        val empty = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        // The data binding root tag shows that the empty view was inflated through data binding
        // from the given layout.
        assertEquals("layout/bie_layout_br_id_0", empty.itemView.tag)
        adapter.setData(listOf("x"))
        assertEquals(2, adapter.itemCount)
        // Null data counts like an empty list and brings back the empty view alone, while one item
        // counted as the item plus the footer.
        adapter.setData(null)
        assertEquals(1, adapter.itemCount)
    }
}
