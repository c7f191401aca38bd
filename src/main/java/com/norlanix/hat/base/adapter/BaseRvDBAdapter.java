/*
 * Adapter positions run headers first, then the items of mData, then footers. getItemViewType
 * gives each header and footer its own view type, a base plus its index, and gives every data item
 * type 0. onCreateViewHolder turns that type back into the stored view or into a new data-binding
 * inflation. Data holders are built by reflection: the VH class is read from the subclass's
 * generic type arguments and is created through a one-argument constructor that accepts the
 * binding. The view model and screen are read at each convert, so only holders bound after a
 * setter call see the new value.
 */
package com.norlanix.hat.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.base.BR;
import com.norlanix.hat.base.CommonKt;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list adapter of the project: each item's layout is inflated through data binding, its holder
 * (the VH type argument) gets the binding, and convert binds the item (BR.item), the view model
 * (BR.viewModel) and the owning screen (BR.view). Headers come before the items and footers after
 * them; with no items, the empty view, if set, stands alone.
 */
public abstract class BaseRvDBAdapter<VH extends BaseRvViewHolder<E>, DB extends ViewDataBinding, VM, E>
        extends RecyclerView.Adapter<BaseRvViewHolder<E>> {

    /**
     * The three bases lie far apart, so header n is TYPE_HEADER + n and footer n is TYPE_FOOTER +
     * n. These types never meet each other, the empty type or the data type 0; for example, header
     * 2 is 0x40000002.
     */
    private static final int TYPE_HEADER = 0x40000000;
    private static final int TYPE_FOOTER = 0x50000000;
    private static final int TYPE_EMPTY = 0x60000000;

    /**
     * setData replaces this list with a copy, while loadMore appends to it in place.
     */
    public List<E> mData = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    /**
     * Inflated once, when first needed, and then reused. setEmptyView clears it so the new
     * resource is inflated.
     */
    private View emptyView;
    @LayoutRes
    private int emptyLayoutRes;
    /**
     * When set, this view is the parent used for the empty view's layout params instead of the
     * RecyclerView.
     */
    @Nullable
    private RecyclerView emptyParent;

    private VM viewModel;
    /**
     * Only one screen is bound as BR.view: viewA first, then viewF, then viewD.
     */
    private AppCompatActivity viewA;
    private DialogFragment viewD;
    private Fragment viewF;
    /**
     * Taken from the first parent's context and kept for every later inflation.
     */
    private LayoutInflater layoutInflater;

    @LayoutRes
    public abstract int getLayoutResID();

    /** The type arguments this adapter's class gives BaseRvDBAdapter: VH, DB, VM and E. */
    public List<Type> getActualTypeList() {
        // Climbs past subclasses that have no type arguments to the first superclass written with
        // them. For example, MyAdapter extends BaseRvDBAdapter<MyVH, ItemBinding, MyVM, Item>
        // gives [MyVH, ItemBinding, MyVM, Item].
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType) && type instanceof Class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return Arrays.asList(((ParameterizedType) type).getActualTypeArguments());
    }

    @SuppressWarnings("unchecked")
    public Class<? extends BaseRvViewHolder<E>> getViewHolderClass() {
        Type vh = getActualTypeList().get(0);
        // A holder type written with its own type arguments is reduced to its raw class.
        if (vh instanceof ParameterizedType) {
            vh = ((ParameterizedType) vh).getRawType();
        }
        // Anything that isn't a class, such as a type variable, falls back to BaseRvDBViewHolder.
        return vh instanceof Class ? (Class<? extends BaseRvViewHolder<E>>) vh : (Class) BaseRvDBViewHolder.class;
    }

    /** Binds the item, the view model and the owning screen to the holder's binding. */
    public void convert(@NonNull BaseRvViewHolder<E> holder, E entity) {
        // Only data-binding holders get the view model and the screen, but bindData runs for every
        // holder.
        if (holder instanceof BaseRvDBViewHolder) {
            ViewDataBinding binding = ((BaseRvDBViewHolder<?, E>) holder).mBinding;
            if (viewModel != null) {
                binding.setVariable(BR.viewModel, viewModel);
            }
            Object view = viewA != null ? viewA : viewF != null ? viewF : viewD;
            if (view != null) {
                binding.setVariable(BR.view, view);
            }
        }
        holder.bindData(entity);
    }

    public List<E> getData() {
        return mData;
    }

    public void setData(@Nullable List<E> list) {
        // Copying the list means later changes to the caller's list don't reach the adapter. Null
        // clears the data.
        mData = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void refresh(@Nullable List<E> list) {
        setData(list);
    }

    public void loadMore(@Nullable List<E> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Going from no items to some can remove the empty view, which changes the count by more
        // than the added items, so this case does a full refresh.
        boolean wasEmpty = mData.isEmpty();
        // New items go after the headers and the existing items; for example, 1 header and 10
        // items give a start of 11.
        int start = headers.size() + mData.size();
        mData.addAll(list);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void addHeaderView(View view, int index, int orientation) {
        addTo(headers, view, index, orientation);
    }

    public void clearHeaderView() {
        headers.clear();
        notifyDataSetChanged();
    }

    public void addFooterView(View view, int index, int orientation) {
        addTo(footers, view, index, orientation);
    }

    public void addFooterView(View view) {
        addTo(footers, view, footers.size(), LinearLayout.VERTICAL);
    }

    /** A blank footer of the given height, so that the last item isn't hidden under the bottom bars. */
    public void addFooterView(Context context, int heightDp) {
        View space = new View(context);
        space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                CommonKt.dp2px(context, heightDp)));
        addTo(footers, space, footers.size(), LinearLayout.VERTICAL);
    }

    public void addFooterView(Context context) {
        // The default footer is 60 dp high.
        addFooterView(context, 60);
    }

    public void clearFooterView() {
        footers.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(@LayoutRes int layoutRes) {
        setEmptyView(layoutRes, null);
    }

    public void setEmptyView(@LayoutRes int layoutRes, @Nullable RecyclerView parent) {
        emptyLayoutRes = layoutRes;
        emptyParent = parent;
        // Drops the old inflated view so that onCreateViewHolder inflates the new resource.
        emptyView = null;
        notifyDataSetChanged();
    }

    private void addTo(List<View> list, View view, int index, int orientation) {
        // A view can have only one parent, so it is taken out of any current parent before it is
        // kept.
        detached(view);
        // Layout params that are already set are kept. Otherwise a vertical list gets full width
        // and wrapped height, and a horizontal list the reverse.
        if (view.getLayoutParams() == null) {
            boolean vertical = orientation == LinearLayout.VERTICAL;
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    vertical ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Removing the view first makes a re-added view move instead of appearing twice.
        list.remove(view);
        // The index is clamped to 0 through size; for example, index 99 into a list of two views
        // appends.
        list.add(Math.max(0, Math.min(index, list.size())), view);
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        // The empty view shows only when there are no items and a layout is set. Headers and
        // footers are then hidden, because getItemCount returns 1.
        return mData.isEmpty() && emptyLayoutRes != 0;
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) {
            return 1;
        }
        return headers.size() + mData.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return TYPE_EMPTY;
        }
        if (position < headers.size()) {
            return TYPE_HEADER + position;
        }
        // For example, with 2 headers and 5 items, position 7 gives footer 0, while positions 2 to
        // 6 give negative values and so are data items.
        int footer = position - headers.size() - mData.size();
        if (footer >= 0) {
            return TYPE_FOOTER + footer;
        }
        // Every data item shares type 0.
        return 0;
    }

    @NonNull
    @Override
    public BaseRvViewHolder<E> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == TYPE_EMPTY) {
            if (emptyView == null) {
                // Inflated without attaching, once, and then reused for every empty holder.
                emptyView = layoutInflater.inflate(emptyLayoutRes, emptyParent != null ? emptyParent : parent, false);
            }
            // The same view may still sit in an older holder's parent. Removing it from there lets
            // it be attached again.
            return new PlainHolder<>(detached(emptyView));
        }
        // A type that fails the bounds or list-size check falls through to a data inflation.
        if (viewType >= TYPE_HEADER && viewType < TYPE_FOOTER && viewType - TYPE_HEADER < headers.size()) {
            return new PlainHolder<>(detached(headers.get(viewType - TYPE_HEADER)));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_EMPTY && viewType - TYPE_FOOTER < footers.size()) {
            return new PlainHolder<>(detached(footers.get(viewType - TYPE_FOOTER)));
        }
        DB binding = DataBindingUtil.inflate(layoutInflater, getLayoutResID(), parent, false);
        return createHolder(binding);
    }

    @SuppressWarnings("unchecked")
    private BaseRvViewHolder<E> createHolder(DB binding) {
        // Picks the first declared VH constructor that has exactly one parameter accepting the
        // binding, for example MyVH(ItemBinding b). setAccessible lets a private constructor be
        // used too.
        Class<? extends BaseRvViewHolder<E>> type = getViewHolderClass();
        try {
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 1 && params[0].isInstance(binding)) {
                    constructor.setAccessible(true);
                    return (BaseRvViewHolder<E>) constructor.newInstance(binding);
                }
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an unchecked error that names the holder class.
            throw new IllegalStateException("can't create " + type.getName(), e);
        }
        // When no constructor matches, a plain BaseRvDBViewHolder is used.
        return new BaseRvDBViewHolder<>(binding);
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvViewHolder<E> holder, int position) {
        // Headers, footers and the empty view have nothing to bind.
        if (holder instanceof PlainHolder) {
            return;
        }
        // Subtracting the header count maps the adapter position to the item index; for example,
        // with 2 headers, position 2 binds item 0.
        convert(holder, mData.get(position - headers.size()));
    }

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public AppCompatActivity getViewA() {
        return viewA;
    }

    public void setViewA(AppCompatActivity viewA) {
        this.viewA = viewA;
    }

    public DialogFragment getViewD() {
        return viewD;
    }

    public void setViewD(DialogFragment viewD) {
        this.viewD = viewD;
    }

    public Fragment getViewF() {
        return viewF;
    }

    public void setViewF(Fragment viewF) {
        this.viewF = viewF;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    /** Holds a header, a footer or the empty view: nothing to bind. */
    private static final class PlainHolder<E> extends BaseRvViewHolder<E> {
        PlainHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(E entity) {
        }
    }
}
