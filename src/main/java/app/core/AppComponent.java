/*
 * Declares no members of its own and only gathers Hilt entry-point and component interfaces under
 * one abstract type, so a concrete subclass must implement every method those interfaces declare
 * and can then be cast to any of them.
 */
package app.core;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import tss.t.youtube.tv.tvhome.TvChannelsWorker;

public abstract class AppComponent implements
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent,
        ApplicationInjector,
        TvChannelsWorker.WorkerEntryPoint,
        ComponentEntryPoint {
}
