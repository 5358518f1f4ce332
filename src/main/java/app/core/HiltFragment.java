/*
 * Wires Hilt dependency injection into a fragment. generatedComponent lazily builds one
 * FragmentComponentManager under double-checked locking. Both onAttach overloads then create a
 * Hilt context wrapper and inject members once, in that order. getContext and the layout inflater
 * hand out the wrapped context, so views and lookups see the fragment's component. injectMembers
 * casts this to MainFragment and sets its updateChecker, so subclasses must be MainFragment.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Null until the first attach or getContext call; after that it is reused for the fragment's
     * lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled = false;
    /**
     * volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Both onAttach overloads call injectMembers; this flag ensures injection runs only once.
     */
    public boolean injected;

    public HiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // The wrapper is created only on the first call; later calls leave both the wrapper and
        // the flag unchanged.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            ((ApplicationComponent) EntryPointAccessors.fromApplication(super.getContext(), (Class) FragmentGetContextFix.FragmentGetContextFixEntryPoint.class)).getClass();
            ImmutableSet of = ImmutableSet.of();
            dagger.hilt.internal.Preconditions.checkState(of.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
            this.contextFixEnabled = !of.isEmpty() ? ((Boolean) of.iterator().next()).booleanValue() : true;
        }
    }

    public final void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Requires generatedComponent to be a FragmentComponentImpl whose singleton component
        // supplies the update checker.
        MainFragmentInjector injector = (MainFragmentInjector) this.generatedComponent();
        ((MainFragment) this).updateChecker = (UpdateChecker) ((FragmentComponentImpl) injector).singletonComponent.updateCheckerProvider.get();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking creates exactly one manager even when several threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When the fragment has no base context and the fix is disabled, this returns null as an
        // unattached fragment would; otherwise it returns the wrapper.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapped context, so views inflated through it can reach this
        // fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checks that a repeat attach comes from the same activity as the existing wrapper.
        Context context = this.contextWrapper;
        boolean sameActivity;
        if (context != null) {
            // Unwrap to the hosting activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        } else {
            // On the first attach there is no wrapper yet, so the check passes.
            sameActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}
