/*
 * Registry of view providers keyed by registration order; an adapter asks it for an item's view
 * type and for the provider that accepts an item.
 */
package com.norlanix.hat.base.adapter

import androidx.collection.SparseArrayCompat

/**
 * 不同View的管理者
 */
class ProviderBieManager<E> {

    companion object {
        /**
         * 默认View类型，即RecyclerView.Adapter的getItemViewType方法返回值
         * 如果某一个item返回这个值，这个Adapter将不处理这个视图
         */
        const val DEFAULT_ITEM_VIEW_TYPE = -100
    }

    private val mProviders = SparseArrayCompat<IViewBieProvider<E>>()

    //-------------------------------初始化-------------------------------------

    fun addBieProvider(provider: IViewBieProvider<E>) {
        // The key is the count before insertion, so providers get keys 0, 1, 2 in order and every
        // key equals its index.
        mProviders.put(mProviders.size(), provider)
    }

    //-------------------------------对外API-------------------------------------

    /**
     * 根据item的类型获取View的类型（对应RecyclerView.Adapter的getItemViewType方法返回值）
     */
    fun getItemViewBieType(item: E): Int {
        // Scans newest first: if the providers at keys 0 and 1 both accept an item, the type
        // returned is 1.
        for (i in mProviders.size() - 1 downTo 0) {
            val iViewProvider = mProviders.valueAt(i)
            if (iViewProvider.isItemViewTypeBie(item)) {
                return mProviders.keyAt(i)
            }
        }
        //不能处理这个视图，返回默认值让Adapter不处理
        return DEFAULT_ITEM_VIEW_TYPE
    }

    fun getProviderBie(item: E): IViewBieProvider<E>? {
        val size: Int = mProviders.size()
        var provider: IViewBieProvider<E>
        // Scans oldest first and returns the first provider that accepts the item, or null when
        // none does.
        for (i in 0..<size) {
            provider = mProviders.valueAt(i)
            if (provider.isItemViewTypeBie(item)) {
                return provider
            }
        }
        return null
    }

}
