/*
 * Wires the PIN screen. mapBindings walks the root into an eleven-slot array: slots 1 to 9 hold
 * views found by id, and slot 10 holds the KeypadBinding built for the include inside rlMain. The
 * constructor registers the keypad as a contained binding. From then on, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach virtualKeypad, so the
 * keypad refreshes in step with this binding.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * DataBinding implementation of {@link ActivityPinBinding}
 */
public class ActivityPinBindingImpl extends ActivityPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Worked case: the view in slot 1, rlMain, contains one include of R.layout.keypad tagged
        // "keypad", and its binding lands in slot 10. That is why bindings[10] is cast to
        // KeypadBinding rather than to a View.
        sIncludes.setIncludes(1,
                new String[] {"keypad"},
                new int[] {10},
                new int[] {R.layout.keypad});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.llActionBar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvEnterPin, 4);
        sViewsWithIds.put(R.id.tvEnterPinFsrtTime, 5);
        sViewsWithIds.put(R.id.pinView, 6);
        sViewsWithIds.put(R.id.llUsingFp, 7);
        sViewsWithIds.put(R.id.tvloginusing, 8);
        sViewsWithIds.put(R.id.tvIssueContact, 9);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivityPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.EditText) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.ixrelor.databinding.KeypadBinding) bindings[10]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlMain is tagged because it hosts the include, and its tag is cleared after mapping just
        // like the root's.
        this.rlMain.setTag(null);
        // Links the keypad to this binding, so rebind requests from the keypad are routed through
        // the parent.
        setContainedBinding(this.virtualKeypad);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh and is kept apart from bit 0x1, which onFieldChange
            // sets for local field 0.
            mDirtyFlags = 0x2L;
        }
        virtualKeypad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending keypad makes this whole binding pending too.
        if (virtualKeypad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        virtualKeypad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 counts. In that case 1L << 0 sets bit 0x1, and
        // returning true asks for a rebind. Any other id returns false.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding's own flags are cleared first, and then the keypad's pending bindings run
        // in the same pass.
        executeBindingsOn(virtualKeypad);
    }
}
