/*
 * Binds the level screen's views to an ActBieLevel "view" object and a BaseBieClickListenerVM. The
 * constructor finds every view through mapBindings and then calls invalidateAll. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, re-reads only the dirty LiveData values and re-registers observers on them,
 * and pushes the results into text views, image adapters and the seek bar. Bit 0x200 means a full
 * refresh and is part of every mask, so invalidateAll forces every block to run.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieActLevelBindingImpl extends BieActLevelBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 14 of the bindings array for views that are only looked up by
     * id; slots 0 to 10 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_to_more, 11);
        sViewsWithIds.put(R.id.cl, 12);
        sViewsWithIds.put(R.id.tv, 13);
        sViewsWithIds.put(R.id.rv, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the upgrade string read from view.getUpgrade().
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the user name read from view.getUserName().
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives srcBie with the current level's getLevel() value.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Shows "LV" followed by the current level's user level.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows "LV" followed by the next level's user level.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView9;

    // invalidate flag values
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the tree under root and fills a 15-slot array, indices 0 to 14, which the
     * private constructor unpacks.
     */
    public BieActLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BieActLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 gives the base class one observer slot for each LiveData id,
        // 0 to 6, used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tag on each bound view removes the tag that mapBindings read to place that
        // view in its slot.
        this.ivAvatar.setTag(null);
        this.ivAvatarFrame.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.skb.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag lets a later bind or DataBindingUtil.getBinding call on root find this
        // instance.
        setRootTag(root);
        // This call comes last, after every view field is assigned, because the rebind it requests
        // reads those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, and it replaces the earlier bits. Every mask tested in
                // executeBindings contains it, so this one bit reruns all reads and all view
                // updates, including the status-bar margin that no other bit triggers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored; a value of the wrong class fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.norlanix.hat.game.bon.ActBieLevel) variable);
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
    public void setView(@Nullable com.norlanix.hat.game.bon.ActBieLevel View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x80 is part of every mask that reads from view, so a new view makes
            // executeBindings fetch and re-register all seven LiveData. A null view leaves every
            // LiveData local null, so each registration call receives null and the views get 0 or
            // null values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseBieClickListenerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 appears only in mask 0x300, so a new view model rewires only the back
            // button's click handler.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and each
        // cast matches the LiveData type registered under that id. A true return tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewUpgrade((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewLevelEnumNext((androidx.lifecycle.LiveData<com.norlanix.hat.game.aadw.LevelBieEnum>) object, fieldId);
            case 3 :
                return onChangeViewLevelEnum((androidx.lifecycle.LiveData<com.norlanix.hat.game.aadw.LevelBieEnum>) object, fieldId);
            case 4 :
                return onChangeViewAvatarFrame((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewProgress, int fieldId) {
        // Only a BR._all notification marks bit 0x1; any other field id returns false and causes
        // no rebind. The six handlers below repeat this pattern with bits 0x2 to 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewUpgrade(androidx.lifecycle.LiveData<java.lang.String> ViewUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLevelEnumNext(androidx.lifecycle.LiveData<com.norlanix.hat.game.aadw.LevelBieEnum> ViewLevelEnumNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLevelEnum(androidx.lifecycle.LiveData<com.norlanix.hat.game.aadw.LevelBieEnum> ViewLevelEnum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAvatarFrame(androidx.lifecycle.LiveData<java.lang.Integer> ViewAvatarFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewUserName(androidx.lifecycle.LiveData<java.lang.String> ViewUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one synchronized block, so a change that arrives
        // while this method runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null, and the views receive these defaults when view, a LiveData or
        // its value is null.
        int viewProgressInt = 0;
        int viewLevelEnumDiamondsViewLevelEnumNextDiamonds = 0;
        java.lang.String viewUpgradeGetValue = null;
        int viewLevelEnumNextDiamonds = 0;
        int viewLevelEnumNextUserLevel = 0;
        java.lang.String viewUserNameGetValue = null;
        java.lang.Integer viewAvatarFrameGetValue = null;
        int viewLevelEnumDiamonds = 0;
        java.lang.String viewAvatarGetValue = null;
        com.norlanix.hat.game.bon.ActBieLevel view = mView;
        java.lang.Integer viewProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewUpgrade = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewAvatarFrame = null;
        androidx.lifecycle.LiveData<com.norlanix.hat.game.aadw.LevelBieEnum> viewLevelEnumNext = null;
        com.norlanix.hat.game.aadw.LevelBieEnum viewLevelEnumNextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewUserName = null;
        androidx.lifecycle.LiveData<com.norlanix.hat.game.aadw.LevelBieEnum> viewLevelEnum = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewProgress = null;
        com.norlanix.hat.game.aadw.LevelBieEnum viewLevelEnumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewAvatar = null;
        int viewLevelEnumUserLevel = 0;
        com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;
        java.lang.String viewLevelEnumNextUserLevelPlusInttoString = null;
        java.lang.String viewLevelEnumUserLevelPlusInttoString = null;
        int viewLevelEnumLevel = 0;

        // 0x2ff covers bits 0 to 7 plus 0x200, which is every flag except the view model, so any
        // change on the view side enters the read phase.
        if ((dirtyFlags & 0x2ffL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    if (view != null) {
                        // read view.progress
                        viewProgress = view.getProgress();
                    }
                    // Registering under id 0 ties the LiveData that view currently returns to
                    // onChangeViewProgress. The call runs even when viewProgress is null.
                    updateLiveDataRegistration(0, viewProgress);


                    // A null LiveData and a null value both end as progress 0 through safeUnbox.
                    if (viewProgress != null) {
                        // read view.progress.getValue()
                        viewProgressGetValue = viewProgress.getValue();
                    }


                    // read safeUnbox(view.progress.getValue())
                    viewProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(viewProgressGetValue);
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (view != null) {
                        // read view.upgrade
                        viewUpgrade = view.getUpgrade();
                    }
                    // Registration under id 1 routes upgrade changes to onChangeViewUpgrade.
                    updateLiveDataRegistration(1, viewUpgrade);


                    if (viewUpgrade != null) {
                        // read view.upgrade.getValue()
                        viewUpgradeGetValue = viewUpgrade.getValue();
                    }
            }
            // Both level LiveData are read together because the seek bar maximum depends on both,
            // so bit 0x4 or 0x8 re-reads both values.
            if ((dirtyFlags & 0x28cL) != 0) {

                    if (view != null) {
                        // read view.levelEnumNext
                        viewLevelEnumNext = view.getLevelEnumNext();
                        // read view.levelEnum
                        viewLevelEnum = view.getLevelEnum();
                    }
                    updateLiveDataRegistration(2, viewLevelEnumNext);
                    updateLiveDataRegistration(3, viewLevelEnum);


                    if (viewLevelEnumNext != null) {
                        // read view.levelEnumNext.getValue()
                        viewLevelEnumNextGetValue = viewLevelEnumNext.getValue();
                    }
                    if (viewLevelEnum != null) {
                        // read view.levelEnum.getValue()
                        viewLevelEnumGetValue = viewLevelEnum.getValue();
                    }


                    // The next level's label is rebuilt only under its own bit 0x4. A null value
                    // leaves userLevel at 0 and gives "LV0"; a user level of 7 gives "LV7".
                    if ((dirtyFlags & 0x284L) != 0) {

                            if (viewLevelEnumNextGetValue != null) {
                                // read view.levelEnumNext.getValue().getUserLevel()
                                viewLevelEnumNextUserLevel = viewLevelEnumNextGetValue.getUserLevel();
                            }

                        // read ("LV") + (view.levelEnumNext.getValue().getUserLevel())
                        viewLevelEnumNextUserLevelPlusInttoString = ("LV") + (viewLevelEnumNextUserLevel);
                    }
                    // The diamond counts of the two levels set the seek bar maximum. For example,
                    // 500 for the next level and 200 for the current one gives 300. A null value
                    // counts as 0 diamonds.
                    if (viewLevelEnumNextGetValue != null) {
                        // read view.levelEnumNext.getValue().getDiamonds()
                        viewLevelEnumNextDiamonds = viewLevelEnumNextGetValue.getDiamonds();
                    }
                    if (viewLevelEnumGetValue != null) {
                        // read view.levelEnum.getValue().getDiamonds()
                        viewLevelEnumDiamonds = viewLevelEnumGetValue.getDiamonds();
                    }


                    // read view.levelEnumNext.getValue().getDiamonds() - view.levelEnum.getValue().getDiamonds()
                    viewLevelEnumDiamondsViewLevelEnumNextDiamonds = (viewLevelEnumNextDiamonds) - (viewLevelEnumDiamonds);



                    // Only bit 0x8, the view bit or a full refresh rebuilds the current level's
                    // image value and "LV" label.
                    if ((dirtyFlags & 0x288L) != 0) {

                            if (viewLevelEnumGetValue != null) {
                                // read view.levelEnum.getValue().getLevel()
                                viewLevelEnumLevel = viewLevelEnumGetValue.getLevel();
                            }


                            if (viewLevelEnumGetValue != null) {
                                // read view.levelEnum.getValue().getUserLevel()
                                viewLevelEnumUserLevel = viewLevelEnumGetValue.getUserLevel();
                            }

                        // read ("LV") + (view.levelEnum.getValue().getUserLevel())
                        viewLevelEnumUserLevelPlusInttoString = ("LV") + (viewLevelEnumUserLevel);
                    }
            }
            // The frame value stays a boxed Integer here and is unboxed when applied, where null
            // becomes 0.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (view != null) {
                        // read view.avatarFrame
                        viewAvatarFrame = view.getAvatarFrame();
                    }
                    updateLiveDataRegistration(4, viewAvatarFrame);


                    if (viewAvatarFrame != null) {
                        // read view.avatarFrame.getValue()
                        viewAvatarFrameGetValue = viewAvatarFrame.getValue();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (view != null) {
                        // read view.userName
                        viewUserName = view.getUserName();
                    }
                    updateLiveDataRegistration(5, viewUserName);


                    if (viewUserName != null) {
                        // read view.userName.getValue()
                        viewUserNameGetValue = viewUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (view != null) {
                        // read view.avatar
                        viewAvatar = view.getAvatar();
                    }
                    updateLiveDataRegistration(6, viewAvatar);


                    if (viewAvatar != null) {
                        // read view.avatar.getValue()
                        viewAvatarGetValue = viewAvatar.getValue();
                    }
            }
        }
        // The apply phase repeats each read mask, so a view is updated only when the data it shows
        // was re-read in this pass.
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatar, viewAvatarGetValue, 0);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.ivAvatarFrame, androidx.databinding.ViewDataBinding.safeUnbox(viewAvatarFrameGetValue));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // When viewModel is null, the back button is given a null handler.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivBack, (viewModel != null) ? viewModel.getOnCloseClick() : null, null);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewUpgradeGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewUserNameGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // Both views depend on the current level only, so they share mask 0x288.
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.mboundView6, viewLevelEnumLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewLevelEnumUserLevelPlusInttoString);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewLevelEnumNextUserLevelPlusInttoString);
        }
        // The maximum is set before the progress below because a seek bar clamps progress to its
        // current max. Applying progress first could cut it against a stale max.
        if ((dirtyFlags & 0x28cL) != 0) {

            this.skb.setMax(viewLevelEnumDiamondsViewLevelEnumNextDiamonds);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.skb, viewProgressInt);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // marginBieStatusBar runs only on the full-refresh bit. It is therefore applied after
            // construction and again only on an explicit invalidateAll, never on data changes.
            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.tvTitle, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewProgress
        flag 1 (0x2L): viewUpgrade
        flag 2 (0x4L): viewLevelEnumNext
        flag 3 (0x8L): viewLevelEnum
        flag 4 (0x10L): viewAvatarFrame
        flag 5 (0x20L): viewUserName
        flag 6 (0x40L): viewAvatar
        flag 7 (0x80L): view
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
