/*
 * Binds the views of a layout to an ActBieEdit instance: its birthday, user name, avatar and intro
 * LiveData fill tvBirthday, tvName, iv and tvIntro, and tvTitle gets a status-bar margin. Pending
 * work is kept as bits in mDirtyFlags: 0x1 to 0x8 for the four LiveData, 0x10 for a new view
 * object and 0x40 for a full refresh. setView, the LiveData callbacks and invalidateAll set bits
 * and request a rebind. executeBindings later takes and clears the flags under the lock and
 * updates only the views whose bits are set. The view model is stored but never read here, so
 * setting it updates nothing.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieActEditBindingImpl extends BieActEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids listed here fill slots 6 to 9 of the bindings array; slots 0 to 5 hold the root and
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_gender, 7);
        sViewsWithIds.put(R.id.cl_intro, 8);
        sViewsWithIds.put(R.id.tv_intro_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BieActEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 10 view slots, indices
        // 0 to 9, that the private constructor casts to typed fields; the count must cover the
        // highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BieActEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as local field count reserves observer slots 0 to 3, which executeBindings
        // fills with the birthday, user name, avatar and intro LiveData through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The bound views' tags were only needed by mapBindings; each is reset to null here.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvIntro.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ends by setting the full-refresh bit and requesting a rebind, so the first
        // executeBindings reads every LiveData and applies the title margin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing it is enough, because every section mask in
                // executeBindings includes 0x40, so this one bit forces all of them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than view and viewModel return false, so a caller can tell whether this
        // binding accepted the value; a value of the wrong type fails in the cast with
        // ClassCastException.
        if (BR.view == variableId) {
            setView((com.norlanix.hat.game.bon.ActBieEdit) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.hat.game.base.vm.BaseBieClickListenerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.norlanix.hat.game.bon.ActBieEdit View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 is in each LiveData mask (0x51, 0x52, 0x54, 0x58), so a new view object
            // makes executeBindings re-read and re-register all four LiveData but skips the title
            // margin, which needs 0x40.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseBieClickListenerVM ViewModel) {
        // Only the field is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings; slots 0
        // to 3 map to bits 0x1, 0x2, 0x4 and 0x8, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBirthday((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewIntro((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBirthday(androidx.lifecycle.LiveData<java.lang.String> ViewBirthday, int fieldId) {
        // Only BR._all marks the field dirty; returning true reports that the change affects this
        // binding, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewUserName(androidx.lifecycle.LiveData<java.lang.String> ViewUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIntro(androidx.lifecycle.LiveData<java.lang.String> ViewIntro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one synchronized block means a change that arrives
            // during this pass sets fresh bits and is applied in the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.bon.ActBieEdit View = mView;
        java.lang.String viewBirthdayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewBirthday = null;
        java.lang.String viewGetIntroGetValue = null;
        java.lang.String viewUserNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewUserName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewAvatar = null;
        java.lang.String viewAvatarGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewIntro = null;

        // 0x5f covers bits 0x1 to 0x8, 0x10 and 0x40. After only a birthday change the flags are
        // 0x1: this block runs, the 0x51 section reads the birthday, and the 0x52, 0x54 and 0x58
        // sections are skipped, leaving the other views untouched.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (View != null) {
                        // read View.birthday
                        viewBirthday = View.getBirthday();
                    }
                    // Registration runs even when View is null, passing null for slot 0, so the
                    // slot follows the current view object; tvBirthday then receives a null text.
                    updateLiveDataRegistration(0, viewBirthday);


                if (viewBirthday != null) {
                    // read View.birthday.getValue()
                    viewBirthdayGetValue = viewBirthday.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (View != null) {
                        // read View.userName
                        viewUserName = View.getUserName();
                    }
                    updateLiveDataRegistration(1, viewUserName);


                if (viewUserName != null) {
                    // read View.userName.getValue()
                    viewUserNameGetValue = viewUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (View != null) {
                        // read View.avatar
                        viewAvatar = View.getAvatar();
                    }
                    updateLiveDataRegistration(2, viewAvatar);


                if (viewAvatar != null) {
                    // read View.avatar.getValue()
                    viewAvatarGetValue = viewAvatar.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (View != null) {
                        // read View.intro
                        viewIntro = View.getIntro();
                    }
                    updateLiveDataRegistration(3, viewIntro);


                if (viewIntro != null) {
                    // read View.intro.getValue()
                    viewGetIntroGetValue = viewIntro.getValue();
                }
            }
        }
        // Views are written only after all reads, each guarded by the same mask used to read its
        // value, so a view is set only when its value was fetched in this pass.
        if ((dirtyFlags & 0x54L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.iv, viewAvatarGetValue, 0);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewBirthdayGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, viewGetIntroGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewUserNameGetValue);
        }
        // Bit 0x40 is set only by invalidateAll, which the constructor also calls, so the
        // status-bar margin is applied on the first pass and after explicit full invalidations,
        // not on data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.tvTitle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
