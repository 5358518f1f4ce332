/*
 * Reacts to flow emissions for a screen held in ViewModelHolder by updating that holder's view
 * binding; the kind set at construction decides what type is emitted. Kind 0 takes a pair of
 * flags, sign-in required and section empty, and shows or hides an empty-state panel over the
 * content, choosing its icon, texts and action. Any other kind takes a playback state and toggles
 * a progress indicator. Each branch needs the binding to be set when emit runs, otherwise
 * checkNotNull throws.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import tss.t.youtube.tv.R;

public final class EmptyStateCollector implements FlowCollector {
    public final int kind;
    public final ViewModelHolder state;

    public EmptyStateCollector(ViewModelHolder viewModelHolder, int i) {
        this.kind = i;
        this.state = viewModelHolder;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        ViewModelHolder viewModelHolder = this.state;
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                boolean signInRequired = ((Boolean) pair.component1()).booleanValue();
                boolean sectionEmpty = ((Boolean) pair.component2()).booleanValue();
                Object tag = ViewModelHolder.TAG;
                viewModelHolder.getClass();
                // Either flag alone shows the panel; for example, signed in but with an empty
                // section gives true.
                boolean showEmptyState = signInRequired || sectionEmpty;
                EmptyStateBinding emptyStateBinding = viewModelHolder.binding;
                Intrinsics.checkNotNull(emptyStateBinding);
                // Focus is sampled before any visibility changes, so the later check still sees
                // where focus was before the content is hidden.
                boolean hadFocus = emptyStateBinding.container.hasFocus();
                EmptyStateBinding emptyStateBinding2 = viewModelHolder.binding;
                Intrinsics.checkNotNull(emptyStateBinding2);
                // 0 is VISIBLE and 8 is GONE.
                emptyStateBinding2.container.setVisibility(showEmptyState ? 0 : 8);
                EmptyStateBinding emptyStateBinding3 = viewModelHolder.binding;
                Intrinsics.checkNotNull(emptyStateBinding3);
                // While the panel shows, the content becomes INVISIBLE (4) and keeps its layout
                // space.
                emptyStateBinding3.content.setVisibility(showEmptyState ? 4 : 0);
                if (showEmptyState) {
                    EmptyStateBinding emptyStateBinding4 = viewModelHolder.binding;
                    Intrinsics.checkNotNull(emptyStateBinding4);
                    // When sign-in is required it takes precedence over an empty section for the
                    // icon, title, body and button text.
                    emptyStateBinding4.icon.setImageResource(signInRequired ? R.drawable.ic_account_circle : R.drawable.ic_trending);
                    // This counts as an empty library only when sign-in is not the issue and the
                    // current section is Library.
                    boolean libraryEmpty = !signInRequired && viewModelHolder.uiState().section.getValue() == BrowseSection.Library;
                    EmptyStateBinding emptyStateBinding5 = viewModelHolder.binding;
                    Intrinsics.checkNotNull(emptyStateBinding5);
                    emptyStateBinding5.title.setText(signInRequired ? R.string.sign_in_prompt_title : libraryEmpty ? R.string.library_empty_title : R.string.empty_section_title);
                    EmptyStateBinding emptyStateBinding6 = viewModelHolder.binding;
                    Intrinsics.checkNotNull(emptyStateBinding6);
                    emptyStateBinding6.body.setText(signInRequired ? R.string.sign_in_prompt_body : libraryEmpty ? R.string.library_empty_body : R.string.empty_section_body);
                    EmptyStateBinding emptyStateBinding7 = viewModelHolder.binding;
                    Intrinsics.checkNotNull(emptyStateBinding7);
                    // The button reads as sign-in when sign-in is required, and as retry
                    // otherwise.
                    emptyStateBinding7.action.setText(signInRequired ? R.string.nav_sign_in : R.string.sign_in_retry);
                    EmptyStateBinding emptyStateBinding8 = viewModelHolder.binding;
                    Intrinsics.checkNotNull(emptyStateBinding8);
                    emptyStateBinding8.action.setVisibility(libraryEmpty ? 8 : 0);
                    // Move focus to the action only if focus was inside the empty state or the content
                    if (!hadFocus) {
                        EmptyStateBinding emptyStateBinding9 = viewModelHolder.binding;
                        Intrinsics.checkNotNull(emptyStateBinding9);
                        // Focus is left where it is when it was neither in the panel nor on or
                        // inside the content.
                        if (!emptyStateBinding9.content.hasFocus()) {
                            EmptyStateBinding emptyStateBinding10 = viewModelHolder.binding;
                            Intrinsics.checkNotNull(emptyStateBinding10);
                            if (!emptyStateBinding10.content.isFocused()) {
                                // break leaves the switch and skips the focus request below.
                                break;
                            }
                        }
                    }
                    EmptyStateBinding emptyStateBinding11 = viewModelHolder.binding;
                    Intrinsics.checkNotNull(emptyStateBinding11);
                    emptyStateBinding11.action.requestFocus();
                }
                break;
            default:
                PlaybackState playbackState = (PlaybackState) obj;
                EmptyStateBinding emptyStateBinding12 = viewModelHolder.binding;
                Intrinsics.checkNotNull(emptyStateBinding12);
                // The progress bar shows when the state is null or active, and is GONE only for a
                // non-null inactive state.
                emptyStateBinding12.progress.setVisibility((playbackState == null || playbackState.active) ? 0 : 8);
                break;
        }
        // Unit is returned straight away; nothing here suspends.
        return Unit.INSTANCE;
    }
}
