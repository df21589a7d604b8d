/*
 * Packs many unrelated small helpers into one class. Each helper's behavior depends on an integer
 * kind and two untyped slots, primary and secondary, which each constructor fills with the objects
 * its kind needs. Each method casts those slots back to the types it expects, so a method may only
 * be called on a holder built for it; otherwise the cast throws ClassCastException. The main
 * groups are a per-holder record store that drives RecyclerView item animations, a growable
 * position table with span items, a saved-state registry front end, a size-bounded cache that
 * spills to a fallback, whitespace-skipping text boundary searches, a child-bounds finder and a
 * sorted layout-tree dispatch. Animation records are returned to the shared HolderRecord.POOL when
 * done.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.mihuashi.paybyfinger.R;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaggedHolder implements BoundaryFinder, CancellableTask, VersionedListSource, StrongMemoryStore, EquivalenceRetainer, KeyedResolver, InsetsCallback {
    /**
     * Selects the behavior of clear and toString and records which constructor produced this
     * holder; the other methods do not read it and rely on the slot types instead.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. For example, the animation store keeps a
     * CompactArrayMap of records in primary and a LongKeyArray of holders by id in secondary,
     * while the position table keeps an int[] in primary and an ArrayList of SpanItem in
     * secondary.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kind 24 gets the record map and id array used by the animation methods, and kind 7 gets a
     * 16-slot vector of layout nodes for dispatchSortedChildren. Any kind without its own case
     * gets two ObjectLists.
     */
    public TaggedHolder(int t) {
        this.kind = t;
        switch (t) {
            case 7:
                this.primary = new ObjectVector(new LayoutTreeNode[16]);
                return;
            case 21:
                this.primary = new SizedPool(17);
                this.secondary = new PositionRecord(16);
                return;
            case 24:
                this.primary = new CompactArrayMap(0);
                this.secondary = new LongKeyArray(null);
                return;
            case 26:
                this.primary = new ObjectVector(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                return;
            default:
                this.primary = new ObjectList();
                this.secondary = new ObjectList();
                return;
        }
    }

    /**
     * Empties the shared static record pool by acquiring and discarding records until acquire
     * returns null, so it affects every holder that recycles through HolderRecord.POOL.
     */
    public static void drainPool() {
        do {
        } while (HolderRecord.POOL.acquire() != null);
    }

    /**
     * Recursively visits a layout node and its children. It calls onPlaced on each
     * PlacementAwareNode reached through chain entries with kind bit 256, and clears
     * pendingDispatch on each visited node. A node whose attachCount is not positive is skipped
     * along with its whole subtree.
     */
    public static void dispatchPendingDraw(LayoutTreeNode node) {
        if (node.attachCount > 0) {
            // The chain walk runs only when the node is idle, has no pending measure or layout, is
            // not deactivated and is attached; otherwise the node's children are still visited
            // below.
            if (node.layoutDelegate.state == NodeLayoutState.Idle && !node.hasPendingMeasure() && !node.hasPendingLayout()
                    && !node.deactivated && node.isAttached()) {
                ChainNode it = node.nodeChain.head;
                // The head's aggregateKinds is checked first, so a chain with no bit-256 entry is
                // not walked at all.
                if ((it.aggregateKinds & 256) != 0) {
                    for (; it != null; it = it.next) {
                        if ((it.kinds & 256) != 0) {
                            ChainNode head = it;
                            ObjectVector before = null;

                            // head is the current entry to handle, and before is a lazily created
                            // stack of entries still to handle, so delegates nested inside
                            // delegates are expanded without recursion.
                            while (head != null) {
                                if (head instanceof PlacementAwareNode) {
                                    PlacementAwareNode aware = (PlacementAwareNode) head;
                                    aware.onPlaced(NodeKinds.coordinatorFor(aware, 256));
                                } else if ((head.kinds & 256) != 0 && head instanceof DelegatingChainNode) {
                                    // A delegating entry is expanded instead of being called: its
                                    // delegates carrying bit 256 are counted, and with exactly one
                                    // the walk switches to it directly. Example: if delegates A
                                    // and C match and B does not, A becomes head; at C both A and
                                    // C are pushed onto before, head is cleared, and the next
                                    // entry comes from popOrNull.
                                    int count = 0;
                                    ChainNode child = ((DelegatingChainNode) head).firstDelegate;

                                    for (; child != null; child = child.next) {
                                        if ((child.kinds & 256) != 0) {
                                            ++count;

                                            if (count == 1) {
                                                head = child;
                                                continue;
                                            }

                                            if (before == null) {
                                                before = new ObjectVector(new ChainNode[16]);
                                            }

                                            if (head != null) {
                                                before.add(head);
                                                head = null;
                                            }
                                            before.add(child);
                                        }
                                    }

                                    // With a single matching delegate, head already points at it,
                                    // so the while loop continues with it instead of popping.
                                    if (count == 1) {
                                        continue;
                                    }
                                }

                                // Takes the next pending entry from before; a null result ends the
                                // inner loop.
                                head = NodeKinds.popOrNull(before);
                            }
                        }

                        // Stops scanning the chain once the current entry's aggregateKinds lacks
                        // bit 256.
                        if ((it.aggregateKinds & 256) == 0) {
                            break;
                        }
                    }
                }
            }

            // Cleared before recursing so the node is not treated as pending again. Children are
            // visited for any node with a positive attachCount, regardless of the chain-walk
            // conditions above.
            node.pendingDispatch = false;
            ObjectVector list = node.children();
            Object[] array = list.content;
            int count = list.size;

            for (int i = 0; i < count; ++i) {
                dispatchPendingDraw((LayoutTreeNode) array[i]);
            }
        }
    }

    /**
     * Looks up the holder stored under id by putHolder and returns whatever the id array holds for
     * it, which may be null.
     */
    public ItemHolder getViewHolderById(long id) {
        return (ItemHolder) ((LongKeyArray) this.secondary).get(id);
    }

    /**
     * Scans the registered providers under the registry lock and returns the first one whose key
     * Equality.areEqual matches. The do-while exits as soon as one is found, and the method
     * returns null once the iterator runs out with no match.
     */
    public StateProvider getSavedStateProvider(String key) {
        StateRegistry registry = (StateRegistry) this.primary;
        synchronized (registry.lock) {
            Iterator iterator = registry.providers.entrySet().iterator();
            StateProvider mSavedStateProvider = null;

            do {
                if (!iterator.hasNext()) {
                    return mSavedStateProvider;
                }

                Map.Entry entry = (Map.Entry) iterator.next();
                String k = (String) entry.getKey();
                StateProvider v = (StateProvider) entry.getValue();

                if (Equality.areEqual(k, key)) {
                    mSavedStateProvider = v;
                }
            } while (mSavedStateProvider == null);

            return mSavedStateProvider;
        }
    }

    /**
     * Reads the table filled by setMapping. Returns -1 when no table exists yet or the position
     * lies past its end, the same value used for cleared slots.
     */
    public int getMappedPosition(int oldGlobalPosition) {
        int[] lookup = (int[]) this.primary;
        if (lookup != null && oldGlobalPosition < lookup.length) {
            return lookup[oldGlobalPosition];
        }
        return -1;
    }

    /**
     * Resolves a string resource by name in the package stored by the Context constructor.
     * getIdentifier returns 0 when no such resource exists, which becomes null here.
     */
    public String getResourceString(String name) {
        Resources resources = (Resources) this.primary;
        int resId = resources.getIdentifier(name, "string", (String) this.secondary);
        return resId == 0 ? null : resources.getString(resId);
    }

    /**
     * Clears table slots from endPosition up to the next span item and returns the index just past
     * the cleared range, or -1 when the table is missing or too short.
     */
    public int clearFromPosition(int endPosition) {
        int nextValidIndex = -1;
        int[] lookup = (int[]) this.primary;
        if (lookup == null || endPosition >= lookup.length) {
            return -1;
        }

        // First drops the span at exactly endPosition, searching from the end of the list. It then
        // removes the first remaining span at or after endPosition and uses its position as the
        // last slot to clear. Example: with endPosition 4, spans at 2, 4 and 7, and an 11-slot
        // table, span 4 is dropped, span 7 is removed, slots 4 through 7 become -1 and 8 is
        // returned.
        List spans = (ArrayList) this.secondary;
        if (spans != null) {
            int i = spans.size() - 1;
            SpanItem item = null;
            for (; i >= 0; i--) {
                if (((SpanItem) spans.get(i)).position == endPosition) {
                    item = (SpanItem) spans.get(i);
                    break;
                }
            }
            if (item != null) {
                spans.remove(item);
            }
            int n = spans.size();
            for (int j = 0; j < n; j++) {
                if (((SpanItem) spans.get(j)).position >= endPosition) {
                    nextValidIndex = j;
                    break;
                }
            }

            if (nextValidIndex != -1) {
                SpanItem entry = (SpanItem) spans.get(nextValidIndex);
                spans.remove(nextValidIndex);
                nextValidIndex = entry.position;
            }
        }
        // With no later span, everything from endPosition to the end is cleared and the table
        // length is returned. Otherwise the range ends one past the span position, capped at the
        // length.
        if (nextValidIndex == -1) {
            Arrays.fill(lookup, endPosition, lookup.length, -1);
            return lookup.length;
        } else {
            nextValidIndex++;
            int i = Math.min(nextValidIndex, lookup.length);
            Arrays.fill(lookup, endPosition, i, -1);
            return i;
        }
    }

    /**
     * Tests bit 1 of the holder's record; a holder with no record reports false.
     */
    public boolean hasPreLayoutFlag(ItemHolder holder) {
        HolderRecord record = (HolderRecord) ((CompactArrayMap) this.primary).get(holder);
        return record != null && (record.flags & 1) != 0;
    }

    /**
     * Tests bit 4, the bit setDisappearInfo sets, so it reports whether that pre-info is still
     * waiting to be consumed.
     */
    public boolean hasPostLayoutFlag(ItemHolder holder) {
        HolderRecord record = (HolderRecord) ((CompactArrayMap) this.primary).get(holder);
        return record != null && (record.flags & 4) != 0;
    }

    /**
     * Fills the shared bounds state with the parent's and the child's start and end, applies the
     * fixed flag set 24579, and returns whether they match. The state object is overwritten on
     * every call, so calls must not interleave.
     */
    public boolean isViewWithinBoundary(View child) {
        BoundsCheckState boundsState = (BoundsCheckState) this.secondary;
        BoundsCallback callback = (BoundsCallback) this.primary;
        int parentStart = callback.parentStart();
        int parentEnd = callback.parentEnd();
        int childStart = callback.childStart(child);
        int childEnd = callback.childEnd(child);
        boundsState.parentStart = parentStart;
        boundsState.parentEnd = parentEnd;
        boundsState.childStart = childStart;
        boundsState.childEnd = childEnd;
        boundsState.flags = 24579;
        return boundsState.matches();
    }

    /**
     * Opens itemCount empty slots at positionStart by shifting later slots right. Does nothing
     * when no table exists or positionStart is already past its end.
     */
    public void insertPositions(int positionStart, int itemCount) {
        int[] lookup = (int[]) this.primary;
        if (lookup != null && positionStart < lookup.length) {
            int positionEnd = positionStart + itemCount;
            // Grows the table so positionEnd is in range before shifting. Example: on an 11-slot
            // table, positionStart 3 with itemCount 2 copies slots 3..8 to 5..10, drops what was
            // in slots 9 and 10, and sets slots 3 and 4 to -1.
            ensureCapacity(positionEnd);
            int[] grown = (int[]) this.primary;
            System.arraycopy(grown, positionStart, grown, positionEnd, grown.length - positionStart - itemCount);
            Arrays.fill(grown, positionStart, positionEnd, -1);
            // Span items at or after the insertion point move by itemCount so they keep pointing
            // at the same entries.
            List spans = (ArrayList) this.secondary;
            if (spans != null) {
                for (int i = spans.size() - 1; i >= 0; i--) {
                    final SpanItem span = (SpanItem) spans.get(i);
                    if (span.position >= positionStart) {
                        span.position += itemCount;
                    }
                }
            }
        }
    }

    /**
     * Closes the gap left by removing itemCount positions: later slots shift left and the freed
     * tail is filled with -1. Example: on an 11-slot table, positionStart 3 with itemCount 2
     * copies slots 5..10 to 3..8 and sets slots 9 and 10 to -1.
     */
    public void removePositions(int positionStart, int itemCount) {
        int[] lookup = (int[]) this.primary;
        if (lookup != null && positionStart < lookup.length) {
            int positionEnd = positionStart + itemCount;
            ensureCapacity(positionEnd);
            int[] grown = (int[]) this.primary;
            System.arraycopy(grown, positionEnd, grown, positionStart, grown.length - positionStart - itemCount);
            Arrays.fill(grown, grown.length - itemCount, grown.length, -1);
            // Spans inside the removed range are deleted and spans after it move back by
            // itemCount. The loop runs from the end so remove(i) does not shift spans not yet
            // visited.
            List spans = (ArrayList) this.secondary;
            if (spans != null) {
                for (int i = spans.size() - 1; i >= 0; i--) {
                    final SpanItem span = (SpanItem) spans.get(i);
                    if (span.position >= positionStart) {
                        if (span.position < positionEnd) {
                            spans.remove(i);
                        } else {
                            span.position -= itemCount;
                        }
                    }
                }
            }
        }
    }

    public void enableSavedState() {
        ((StateRegistry) this.primary).performAttach();
    }

    /**
     * Restores the registry from the nested bundle under the fixed registry key, attaching the
     * registry first if needed. Allowed only once and only while the owner's lifecycle stage is
     * before STARTED; otherwise it fails through Fail.state or ValueErrors.stateWith.
     */
    public void performRestore(Bundle savedState) {
        StateRegistry registry = (StateRegistry) this.primary;
        OwnerLifecycle lifecycle = registry.owner;
        if (!registry.attached) {
            registry.performAttach();
        }

        if (lifecycle.current().stage.compareTo(LifecycleStage.STARTED) < 0) {
            if (!registry.restored) {
                Bundle bundle = null;
                // A missing key leaves restoredState null. A present key with a null bundle is
                // reported through BundleErrors.missingKey, and if that returns, throw null raises
                // a NullPointerException.
                if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    bundle = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                    if (bundle == null) {
                        BundleErrors.missingKey("androidx.lifecycle.BundlableSavedStateRegistry.key");
                        throw null;
                    }
                }

                registry.restoredState = bundle;
                registry.restored = true;
                return;
            }
            Fail.state("SavedStateRegistry was already restored.");
            return;
        }
        ValueErrors.stateWith(lifecycle.current().stage, "performRestore cannot be called when owner is ");
    }

    /**
     * Builds one bundle from the still-unconsumed restored state plus each provider's saveState,
     * keyed by provider key. Provider results are put after the restored entries, so they replace
     * restored values with the same key.
     */
    public void performSave(Bundle outBundle) {
        StateRegistry registry = (StateRegistry) this.primary;
        Bundle saved = Bundles.of(new KeyValuePair[0]);
        Bundle restored = registry.restoredState;
        if (restored != null) {
            saved.putAll(restored);
        }

        // Holding the registry lock keeps registration and lookup from changing the provider map
        // during iteration.
        synchronized (registry.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.providers.entrySet()) {
                String key = (String) entry.getKey();
                Bundle providerState = ((StateProvider) entry.getValue()).saveState();
                saved.putBundle(key, providerState);
            }
        }

        // Nothing is written when there is neither leftover restored state nor any provider, so
        // the out bundle stays free of the registry key.
        if (!saved.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", saved);
        }
    }

    /**
     * Clears flag from the holder's record and returns its pre-info for flag 4 or its post-info
     * for flag 8. Returns null when the holder has no record or the bit was not set.
     */
    public ItemBounds consumeFlaggedInfo(ItemHolder holder, int flag) {
        CompactArrayMap map = (CompactArrayMap) this.primary;
        int index = map.indexOfKey(holder);
        if (index >= 0) {
            HolderRecord info = (HolderRecord) map.valueAt(index);
            if (info != null && (info.flags & flag) != 0) {
                int newFlags = info.flags & ~flag;
                info.flags = newFlags;
                final ItemBounds result;
                // Example: a record with flags 12 popped with flag 4 keeps bit 8 and stays in the
                // map; a later pop with flag 8 leaves flags 0, and the record goes back to the
                // pool.
                if (flag == 4) {
                    result = info.preInfo;
                } else if (flag == 8) {
                    result = info.postInfo;
                } else {
                    Fail.argument("Must provide flag PRE or POST");
                    return null;
                }
                // drop the record once neither pre nor post info remains
                if ((newFlags & 12) == 0) {
                    map.removeAt(index);
                    info.flags = 0;
                    info.preInfo = null;
                    info.postInfo = null;
                    HolderRecord.POOL.release(info);
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the post-info stored by setPostInfo and clears bit 8.
     */
    public ItemBounds popPostInfo(ItemHolder holder) {
        return consumeFlaggedInfo(holder, 8);
    }

    /**
     * Returns the info stored by setDisappearInfo under bit 4 and clears that bit.
     */
    public ItemBounds popPreInfo(ItemHolder holder) {
        return consumeFlaggedInfo(holder, 4);
    }

    /**
     * Turns every recorded holder into an animation or a recycle and empties the map. It goes from
     * the last index down so removeAt does not shift records still to be visited.
     */
    public void process(InfoProcessCallback cb) {
        CompactArrayMap map = (CompactArrayMap) this.primary;
        for (int index = map.size - 1; index >= 0; index--) {
            ItemHolder viewHolder = (ItemHolder) map.keyAt(index);
            HolderRecord record = (HolderRecord) map.removeAt(index);
            int flags = record.flags;

            // The branches are checked in order, and a record takes the first one its bits
            // satisfy. Example: flags 5 lacks bit 2 and takes the bit-1 branch, flags 14 takes the
            // 2-4-8 branch, and flags 12 takes the 4-8 branch. Flags 2 alone matches none and the
            // record is only recycled.
            if ((flags & 3) == 3) {
                RecyclerView rv = cb.recyclerView;
                // With bits 1 and 2 both set, the view is removed and recycled at once without
                // animating.
                rv.mLayout.removeAndRecycleView(viewHolder.itemView, rv.mRecycler);
            } else if ((flags & 1) != 0) {
                ItemBounds preInfo = record.preInfo;
                // Without pre-info there is no start position to animate from, so the view is
                // removed and recycled directly.
                if (preInfo == null) {
                    RecyclerView rv = cb.recyclerView;
                    rv.mLayout.removeAndRecycleView(viewHolder.itemView, rv.mRecycler);
                } else {
                    ItemBounds postInfo = record.postInfo;
                    RecyclerView rv = cb.recyclerView;
                    // The holder is taken out of scrap, kept as an animating child and marked
                    // non-recyclable, so the recycler does not reuse it while it animates out.
                    rv.mRecycler.unscrapView(viewHolder);
                    rv.addAnimatingView(viewHolder);
                    viewHolder.setRecyclable(false);
                    StandardItemAnimator animator = (StandardItemAnimator) rv.mItemAnimator;
                    int fromLeft = preInfo.left;
                    int fromTop = preInfo.top;
                    View itemView = viewHolder.itemView;
                    int left;
                    // The end position comes from post-info when present, else from the view's
                    // current left and top.
                    if (postInfo == null) {
                        left = itemView.getLeft();
                    } else {
                        left = postInfo.left;
                    }
                    int top;
                    if (postInfo == null) {
                        top = itemView.getTop();
                    } else {
                        top = postInfo.top;
                    }
                    boolean started;
                    // A holder that is not removed and whose position changed is laid out at the
                    // end position and animated from the start; otherwise it is queued as a
                    // pending removal. Example: pre (0, 100) and end (0, 40) starts a move of 60
                    // pixels upward.
                    if (!viewHolder.isRemoved() && (fromLeft != left || fromTop != top)) {
                        itemView.layout(left, top, itemView.getWidth() + left, itemView.getHeight() + top);
                        started = animator.animateMove(viewHolder, fromLeft, fromTop, left, top);
                    } else {
                        animator.resetAnimation(viewHolder);
                        animator.pendingRemovals.add(viewHolder);
                        started = true;
                    }
                    // postAnimationRunner is called only when the animator reports that it queued
                    // work.
                    if (started) {
                        rv.postAnimationRunner();
                    }
                }
            } else if ((flags & 0xe) == 14) {
                // With bits 2, 4 and 8 set, a changed position animates a move from pre to post.
                // An unchanged or missing pre position instead fades the view in from alpha 0 as a
                // pending addition.
                ItemBounds preInfo = record.preInfo;
                ItemBounds postInfo = record.postInfo;
                RecyclerView rv = cb.recyclerView;
                viewHolder.setRecyclable(false);
                StandardItemAnimator animator = (StandardItemAnimator) rv.mItemAnimator;
                boolean started;
                animate: {
                    if (preInfo != null) {
                        int fromLeft = preInfo.left;
                        int toLeft = postInfo.left;
                        if (fromLeft != toLeft || preInfo.top != postInfo.top) {
                            started = animator.animateMove(viewHolder, fromLeft, preInfo.top, toLeft, postInfo.top);
                            break animate;
                        }
                    }
                    animator.resetAnimation(viewHolder);
                    viewHolder.itemView.setAlpha(0.0F);
                    animator.pendingAdditions.add(viewHolder);
                    started = true;
                }
                if (started) {
                    rv.postAnimationRunner();
                }
            } else if ((flags & 0xc) == 12) {
                ItemBounds preInfo = record.preInfo;
                ItemBounds postInfo = record.postInfo;
                viewHolder.setRecyclable(false);
                RecyclerView rv = cb.recyclerView;
                // When the data set changed after layout, animateChange is used with the same
                // holder as old and new. Otherwise an unchanged position finishes the move at once
                // through dispatchMoveFinished and starts nothing.
                boolean dataSetChanged = rv.mDataSetHasChangedAfterLayout;
                HolderAnimator animation = rv.mItemAnimator;
                if (dataSetChanged) {
                    if (animation.animateChange(viewHolder, viewHolder, preInfo, postInfo)) {
                        rv.postAnimationRunner();
                    }
                } else {
                    StandardItemAnimator animator = (StandardItemAnimator) animation;
                    int fromLeft = preInfo.left;
                    int toLeft = postInfo.left;
                    boolean started;
                    if (fromLeft == toLeft && preInfo.top == postInfo.top) {
                        animator.dispatchMoveFinished(viewHolder);
                        started = false;
                    } else {
                        started = animator.animateMove(viewHolder, fromLeft, preInfo.top, toLeft, postInfo.top);
                    }
                    if (started) {
                        rv.postAnimationRunner();
                    }
                }
            } else if ((flags & 4) != 0) {
                // Bit 4 alone animates out from pre-info to the view's current position, with the
                // same unscrap and non-recyclable handling as the bit-1 branch.
                ItemBounds preInfo = record.preInfo;
                RecyclerView rv = cb.recyclerView;
                rv.mRecycler.unscrapView(viewHolder);
                rv.addAnimatingView(viewHolder);
                viewHolder.setRecyclable(false);
                StandardItemAnimator animator = (StandardItemAnimator) rv.mItemAnimator;
                int fromLeft = preInfo.left;
                int fromTop = preInfo.top;
                View itemView = viewHolder.itemView;
                int left = itemView.getLeft();
                int top = itemView.getTop();
                boolean started;
                if (!viewHolder.isRemoved() && (fromLeft != left || fromTop != top)) {
                    itemView.layout(left, top, itemView.getWidth() + left, itemView.getHeight() + top);
                    started = animator.animateMove(viewHolder, fromLeft, fromTop, left, top);
                } else {
                    animator.resetAnimation(viewHolder);
                    animator.pendingRemovals.add(viewHolder);
                    started = true;
                }
                if (started) {
                    rv.postAnimationRunner();
                }
            } else if ((flags & 8) != 0) {
                // Bit 8 alone animates in the same way as the 2-4-8 branch.
                ItemBounds preInfo = record.preInfo;
                ItemBounds postInfo = record.postInfo;
                RecyclerView rv = cb.recyclerView;
                viewHolder.setRecyclable(false);
                StandardItemAnimator animator = (StandardItemAnimator) rv.mItemAnimator;
                boolean started;
                animate: {
                    if (preInfo != null) {
                        int fromLeft = preInfo.left;
                        int toLeft = postInfo.left;
                        if (fromLeft != toLeft || preInfo.top != postInfo.top) {
                            started = animator.animateMove(viewHolder, fromLeft, preInfo.top, toLeft, postInfo.top);
                            break animate;
                        }
                    }
                    animator.resetAnimation(viewHolder);
                    viewHolder.itemView.setAlpha(0.0F);
                    animator.pendingAdditions.add(viewHolder);
                    started = true;
                }
                if (started) {
                    rv.postAnimationRunner();
                }
            }

            // Every removed record, whichever branch ran, is reset and returned to the pool so
            // later obtain calls can reuse it.
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            HolderRecord.POOL.release(record);
        }
    }

    /**
     * Adds a provider under a unique key. A duplicate key leaves the existing provider in place
     * and throws IllegalArgumentException after the lock is released.
     */
    public void registerSavedStateProvider(String key, StateProvider provider) {
        StateRegistry registry = (StateRegistry) this.primary;

        synchronized (registry.lock) {
            if (!registry.providers.containsKey(key)) {
                registry.providers.put(key, provider);
                return;
            }
        }

        throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
    }

    /**
     * Clears bit 1 of the holder's record, leaving other bits and the info fields untouched; a
     * holder without a record is ignored.
     */
    public void clearPreLayoutFlag(ItemHolder holder) {
        HolderRecord record = (HolderRecord) ((CompactArrayMap) this.primary).get(holder);
        if (record == null) {
            return;
        }
        record.flags &= ~1;
    }

    /**
     * Forgets the holder everywhere. Its last matching slot in the id array, found from the end by
     * identity, is marked DELETED and the array's garbage flag is set so compaction can happen
     * later. Its record is then removed and returned to the pool.
     */
    public void removeHolder(ItemHolder viewHolder) {
        LongKeyArray holders = (LongKeyArray) this.secondary;

        for (int i = holders.size() - 1; i >= 0; i--) {
            if (viewHolder == holders.valueAt(i)) {
                Object[] values = holders.values;
                Object current = values[i];
                Object deleted = CollectionSupport.DELETED;

                if (current != deleted) {
                    values[i] = deleted;
                    holders.garbage = true;
                }
                break;
            }
        }
        HolderRecord record = (HolderRecord) ((CompactArrayMap) this.primary).remove(viewHolder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            HolderRecord.POOL.release(record);
        }
    }

    /**
     * Registers RecreationTarget for automatic recreation. Allowed only while autoRecreateAllowed
     * is set; otherwise Fail.state is used.
     */
    public void enableAutoRecreate() {
        if (((StateRegistry) this.primary).autoRecreateAllowed) {
            RecreateRegistration registration = (RecreateRegistration) this.secondary;
            // The registration is created lazily with this holder and reused on later calls.
            this.secondary = registration == null ? new RecreateRegistration(this) : registration;

            try {
                // The reflective lookup only checks that a no-argument constructor exists, turning
                // its absence into IllegalArgumentException before the class name is recorded.
                RecreationTarget.class.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + RecreationTarget.class.getSimpleName()
                        + " must have default constructor in order to be automatically recreated", e);
            }

            RecreateRegistration c = (RecreateRegistration) this.secondary;
            if (c != null) {
                // The name goes into a LinkedHashSet, so repeated calls keep one entry, in
                // first-registration order.
                String klass = RecreationTarget.class.getName();
                ((LinkedHashSet) c.classNames).add(klass);
            }
            return;
        }
        Fail.state("Can not perform this action after onSaveInstanceState");
    }

    /**
     * Stores item.position at index after growing the table. ensureCapacity always leaves the
     * length greater than the target, so index is in range.
     */
    public void setMapping(int index, PositionRecord item) {
        ensureCapacity(index);
        ((int[]) this.primary)[index] = item.position;
    }

    /**
     * Returns the primary source's full list, which is fetched without a version. When the change
     * table's cursor is non-negative, that list is concatenated with the changes collected since
     * lastSeenVersion; a negative cursor returns the base list alone.
     */
    @Override
    public List getListFor(Integer lastSeenVersion) {
        List places = ((VersionedListSource) this.primary).getListFor(null);
        ChangeTable table = (ChangeTable) this.secondary;
        int cursor = table.cursor;
        if (cursor < 0) {
            return places;
        }
        return Lists.concat(CollectionSupport.collectChanges(table, lastSeenVersion, cursor, table.entryAt(table.entries, cursor)), places);
    }

    /**
     * Moves backward through the boundaries reported by the iterator's preceding and returns the
     * first boundary whose character at that index is not whitespace, or -1 when the iterator runs
     * out.
     */
    @Override
    public int nextNonWhitespace(int index) {
        do {
            index = ((BoundaryIterator) this.secondary).preceding(index);
            if (index == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(index)));
        return index;
    }

    /**
     * Reports the strong cache's current size as computed by SizedLruCache.size.
     */
    @Override
    public long getCurrentSize() {
        return ((SizedLruCache) this.secondary).size();
    }

    /**
     * compareAndSet(1, 1) succeeds only when the state is already 1 and leaves it unchanged. In
     * any other state, starting with the 0 set by the constructor, the session is unbound, and
     * this happens again on each such call.
     */
    @Override
    public void cancel() {
        if (!((AtomicState) this.secondary).compareAndSet(1, 1)) {
            ((BindingSession) this.primary).unbind();
        }
    }

    /**
     * Kind 12 trims the strong cache with a target of -1, below any non-negative size. Kind 18
     * resets every lookup slot to -1 and drops the span list. Other kinds clear the record map and
     * the id array.
     */
    @Override
    public void clear() {
        switch (this.kind) {
            case 12:
                this.trimToSize(-1L);
                return;
            case 18:
                {
                    int[] lookup = (int[]) this.primary;
                    if (lookup != null) {
                        Arrays.fill(lookup, -1);
                    }
                    this.secondary = null;
                    return;
                }
            default:
                ((CompactArrayMap) this.primary).clear();
                ((LongKeyArray) this.secondary).clear();
                return;
        }
    }

    /**
     * Stores the entry in the strong cache when requestTime is at most maxSize, then trims to
     * maxSize. Otherwise any existing strong entry for the key is removed and the value goes to
     * the fallback cache instead.
     */
    @Override
    public void put(CacheKey key, CachedImage result, Map requests, long requestTime) {
        SizedLruCache cache = (SizedLruCache) this.secondary;
        long maxSize = cache.maxSize;
        Map entries = cache.map;
        if (requestTime <= maxSize) {
            CacheEntry entry = new CacheEntry(result, requests, requestTime);
            Object previous = entries.put(key, entry);
            long size = cache.size();
            // The size is first raised by the new entry. When a previous entry was replaced, the
            // size is lowered by that entry's size and the replacement is reported through
            // entryRemoved. Example: size 100 with a new 30-unit entry replacing a 20-unit one
            // gives 130, then 110.
            cache.currentSize = cache.sizeOf(key, entry) + size;
            if (previous != null) {
                cache.currentSize = cache.size() - cache.sizeOf(key, previous);
                cache.entryRemoved(key, previous, entry);
            }

            cache.trimToSize(cache.maxSize);
            return;
        }
        Object removed = entries.remove(key);
        if (removed != null) {
            cache.currentSize = cache.size() - cache.sizeOf(key, removed);
            cache.entryRemoved(key, removed, null);
        }

        ((FallbackCache) this.primary).set(key, result, requests, requestTime);
    }

    /**
     * Moves forward through boundaries reported by following and returns the first whose preceding
     * character is not whitespace, or -1 when the iterator runs out. Example: in "ab  cd" a
     * reported boundary 4 has a space before it, so the search continues.
     */
    @Override
    public int previousNonWhitespace(int index) {
        do {
            index = ((BoundaryIterator) this.secondary).following(index);
            if (index == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(index - 1)));
        return index;
    }

    @Override
    public Object apply(Object key) {
        return ((KeyedLookup) this.secondary).find(key);
    }

    // Counts elements per selected key and drops an element once its key has been seen seven times.
    @Override
    public void trimRepeatedKeys(ObservedSet set) {
        // The counter table is cleared on each call, so counts never carry over between sets.
        ObjectIntTable counts = (ObjectIntTable) this.secondary;
        counts.clear();
        LinkedSlotSet backing = (LinkedSlotSet) set.backing;
        Object[] elements = backing.elements;
        long[] links = backing.links;
        int next;
        // The next slot is read from the link before the element is handled, so removing the
        // element does not break the walk. Integer.MAX_VALUE marks the end of the chain, and the
        // next index sits in bits 31 to 61 of the link word.
        for (int slot = backing.head; slot != Integer.MAX_VALUE; slot = next) {
            next = (int) (links[slot] >> 31 & 0x7fffffffL);
            Object element = elements[slot];
            Object key = ((KeySelector) this.primary).keyOf(element);
            int found = counts.indexOf(key);
            int count;
            if (found >= 0) {
                count = counts.values[found];
            } else {
                count = 0;
            }
            // A key's counter stops at 7, so the eighth and every later element with that key are
            // removed, leaving at most seven per key.
            if (count == 7) {
                set.remove(element);
            } else {
                count++;
                counts.set(count, key);
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return ((VersionedListSource) this.primary).isEmpty();
    }

    /**
     * Like nextNonWhitespace, but walks forward with following and also returns -1 on reaching the
     * text length, where charAt would be out of range.
     */
    @Override
    public int nextNonWhitespaceBounded(int index) {
        CharSequence text = (CharSequence) this.primary;
        do {
            index = ((BoundaryIterator) this.secondary).following(index);
            if (index == -1 || index == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(index)));
        return index;
    }

    /**
     * Removes only from the strong cache, lowering its size and reporting the removal with a null
     * replacement; the fallback cache is not touched. Returns whether an entry was present.
     */
    @Override
    public boolean remove(CacheKey key) {
        SizedLruCache cache = (SizedLruCache) this.secondary;
        Object removed = cache.map.remove(key);
        if (removed != null) {
            cache.currentSize = cache.size() - cache.sizeOf(key, removed);
            cache.entryRemoved(key, removed, null);
        }

        return removed != null;
    }

    /**
     * Returns a new value built from the stored image and extras, or null when the strong cache
     * has no entry; the fallback is not consulted.
     */
    @Override
    public CacheValue getEntry(CacheKey key) {
        CacheEntry entry = (CacheEntry) ((SizedLruCache) this.secondary).map.get(key);
        if (entry != null) {
            return new CacheValue(entry.image, entry.extras);
        }
        return null;
    }

    /**
     * Passes the handler a fresh copy of the initial paddings on each call, so the handler can
     * change it without altering the values kept in secondary.
     */
    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        InsetsHandler handler = (InsetsHandler) this.primary;
        Paddings initial = (Paddings) this.secondary;
        Paddings copy = new Paddings();
        copy.start = initial.start;
        copy.top = initial.top;
        copy.end = initial.end;
        copy.bottom = initial.bottom;
        return handler.onApply(view, insets, copy);
    }

    /**
     * Two objects are equivalent when the selector maps them to keys that Equality.areEqual treats
     * as equal.
     */
    @Override
    public boolean areEquivalent(Object x, Object y) {
        KeySelector selector = (KeySelector) this.primary;
        return Equality.areEqual(selector.keyOf(x), selector.keyOf(y));
    }

    /**
     * Walks backward with preceding like nextNonWhitespace, but tests the character before each
     * boundary and returns -1 at index 0, where no such character exists.
     */
    @Override
    public int previousNonWhitespaceBounded(int index) {
        do {
            index = ((BoundaryIterator) this.secondary).preceding(index);
            if (index == -1 || index == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(index - 1)));
        return index;
    }

    @Override
    public Object resolveValue(ValueKey descriptor, Object actor) {
        return ((ValueProvider) this.primary).provide(descriptor, actor);
    }

    /**
     * Appends "name=value" to the list that the kind-6 toString joins.
     */
    public void addDescribedEntry(Object value, String name) {
        String entry = name + "=" + value;
        ((ArrayList) this.primary).add(entry);
    }

    /**
     * Creates a pooled record on first use for the holder, sets bit 2 and stores info as the
     * pre-info; a later setDisappearInfo overwrites the same preInfo field.
     */
    public void setPreInfo(ItemHolder viewHolder, ItemBounds info) {
        CompactArrayMap map = (CompactArrayMap) this.primary;
        HolderRecord record = (HolderRecord) map.get(viewHolder);
        if (record == null) {
            record = HolderRecord.obtain();
            map.put(viewHolder, record);
        }

        record.flags |= 2;
        record.preInfo = info;
    }

    @Override
    public void trimToSize(long size) {
        ((SizedLruCache) this.secondary).trimToSize(size);
    }

    public void putHolder(long id, ItemHolder holder) {
        ((LongKeyArray) this.secondary).put(id, holder);
    }

    /**
     * Sets bit 8 and the post-info that popPostInfo later returns, creating a pooled record if
     * needed.
     */
    public void setPostInfo(ItemHolder viewHolder, ItemBounds info) {
        CompactArrayMap map = (CompactArrayMap) this.primary;
        HolderRecord record = (HolderRecord) map.get(viewHolder);
        if (record == null) {
            record = HolderRecord.obtain();
            map.put(viewHolder, record);
        }

        record.postInfo = info;
        record.flags |= 8;
    }

    /**
     * Kind 6 prints the owner's simple class name with its entries in insertion order, such as
     * Foo{x=1, y=2} after adding x and then y. Kind 11 prints the nine matrix values followed by
     * the matrix itself, or "[ ] null" when there is no matrix. Kind 27 prints the lower and upper
     * insets.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                {
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(this.secondary.getClass().getSimpleName());
                    builder.append('{');
                    ArrayList entries = (ArrayList) this.primary;
                    int size = entries.size();
                    for (int i = 0; i < size; i++) {
                        builder.append((String) entries.get(i));
                        if (i < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            case 11:
                {
                    Matrix3 matrix = (Matrix3) this.primary;
                    String s = "[ ";
                    if (matrix != null) {
                        for (int i = 0; i < 9; i++) {
                            s = s + matrix.values[i] + " ";
                        }
                    }
                    return s + "] " + matrix;
                }
            case 27:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Sets bit 4 with info as the pre-info, the combination that popPreInfo and the bit-4 branches
     * of process read.
     */
    public void setDisappearInfo(ItemHolder holder, ItemBounds info) {
        CompactArrayMap map = (CompactArrayMap) this.primary;
        HolderRecord record = (HolderRecord) map.get(holder);
        if (record == null) {
            record = HolderRecord.obtain();
            map.put(holder, record);
        }

        record.preInfo = info;
        record.flags |= 4;
    }

    /**
     * Returns and removes the nested bundle stored for key in the restored state. Allowed only
     * after performRestore has run; otherwise Fail.state is used. Once the last key is taken the
     * restored state is dropped, so later calls and performSave see none.
     */
    public Bundle consumeRestoredStateForKey(String key) {
        StateRegistry registry = (StateRegistry) this.primary;

        if (registry.restored) {
            Bundle mRestoredState = registry.restoredState;

            if (mRestoredState == null) {
                return null;
            }

            Bundle result;
            if (mRestoredState.containsKey(key)) {
                result = mRestoredState.getBundle(key);
                // A present key mapped to a null bundle is reported through
                // BundleErrors.missingKey, and throw null follows if that returns.
                if (result == null) {
                    BundleErrors.missingKey(key);
                    throw null;
                }
            } else {
                result = null;
            }

            mRestoredState.remove(key);

            if (mRestoredState.isEmpty()) {
                registry.restoredState = null;
            }

            return result;
        }
        Fail.state("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    /**
     * Sorts the pending nodes with NodeOrderComparator, copies them into a reusable array, and
     * dispatches each still-pending node from the last sorted position to the first.
     */
    public void dispatchSortedChildren() {
        ObjectVector nodes = (ObjectVector) this.primary;
        NodeOrderComparator comparator = NodeOrderComparator.INSTANCE;
        Object[] content = nodes.content;
        int size = nodes.size;
        int i = 0;
        Arrays.sort(content, 0, size, comparator);
        int count = nodes.size;
        // The scratch array is reused when large enough, else replaced by one of at least 16
        // slots. secondary is null during dispatch, so a nested call allocates its own array
        // instead of overwriting this one.
        LayoutTreeNode[] sorted = (LayoutTreeNode[]) this.secondary;
        if (sorted == null || sorted.length < count) {
            sorted = new LayoutTreeNode[Math.max(16, count)];
        }
        this.secondary = null;
        for (; i < count; i++) {
            ((Object[]) sorted)[i] = nodes.content[i];
        }
        // The vector is cleared before dispatching, so anything added to it during dispatch stays
        // there instead of being wiped afterwards.
        nodes.clear();
        count--;
        for (; -1 < count; count--) {
            LayoutTreeNode node = sorted[count];
            if (node.pendingDispatch) {
                dispatchPendingDraw(node);
            }
            // Each slot is cleared after use so the kept array holds no node references between
            // calls.
            sorted[count] = null;
        }

        this.secondary = sorted;
    }

    /**
     * Makes the table cover targetPos, filling every new slot with -1. A missing table is created
     * with max(targetPos, 10) + 1 slots; an existing one doubles until it is longer than
     * targetPos. Example: length 11 with targetPos 30 grows to 22 and then 44.
     */
    public void ensureCapacity(int targetPos) {
        int[] lookup = (int[]) this.primary;
        if (lookup == null) {
            int[] created = new int[Math.max(targetPos, 10) + 1];
            this.primary = created;
            Arrays.fill(created, -1);
            return;
        }
        if (targetPos >= lookup.length) {
            int length;
            for (length = lookup.length; length <= targetPos; length *= 2) {}
            int[] grown = new int[length];
            this.primary = grown;
            System.arraycopy(lookup, 0, grown, 0, lookup.length);
            Arrays.fill(grown, lookup.length, grown.length, -1);
        }
    }

    /**
     * Walks children from fromIndex toward toIndex, excluding toIndex. Returns the first child
     * matching acceptableCondition or, failing that, the last one matching preferredCondition. A
     * condition of 0 is skipped, and equal indices return null. Example: 3 to 0 visits 3, 2 and 1.
     */
    public View findViewInRange(int fromIndex, int toIndex, int acceptableCondition, int preferredCondition) {
        BoundsCheckState boundsState = (BoundsCheckState) this.secondary;
        BoundsCallback callback = (BoundsCallback) this.primary;
        int parentStart = callback.parentStart();
        int parentEnd = callback.parentEnd();
        int step = toIndex > fromIndex ? 1 : -1;
        View aCandidate = null;

        for (; fromIndex != toIndex; fromIndex += step) {
            View child = callback.layoutManager.childAt(fromIndex);
            int childStart = callback.childStart(child);
            int childEnd = callback.childEnd(child);
            boundsState.parentStart = parentStart;
            boundsState.parentEnd = parentEnd;
            boundsState.childStart = childStart;
            boundsState.childEnd = childEnd;
            if (acceptableCondition != 0) {
                boundsState.flags = acceptableCondition;
                if (boundsState.matches()) {
                    return child;
                }
            }

            if (preferredCondition != 0) {
                boundsState.flags = preferredCondition;
                if (boundsState.matches()) {
                    aCandidate = child;
                }
            }
        }

        return aCandidate;
    }

    /**
     * Leaves both slots null; for the position table that is the empty state, since ensureCapacity
     * creates the table on first write.
     */
    public TaggedHolder(int t, boolean unused) {
        this.kind = t;
    }

    public TaggedHolder(LinkedSource source, LinkedTarget target) {
        this.kind = 29;
        this.secondary = source;
        this.primary = target;
    }

    /**
     * Keeps the resources and the name of the package that owns a known string resource, which
     * getResourceString uses for lookups by name.
     */
    public TaggedHolder(Context context) {
        this.kind = 19;
        Guard.checkNotNull(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public TaggedHolder(Object owner) {
        this.kind = 6;
        this.secondary = owner;
        this.primary = new ArrayList<>();
    }

    /**
     * Kind 14 also keeps a nested kind-13 holder over the same registry in secondary; other kinds
     * keep only the registry.
     */
    public TaggedHolder(StateRegistry registry, int t) {
        this.kind = t;
        switch (t) {
            case 14:
                this.primary = registry;
                this.secondary = new TaggedHolder(registry, 13);
                return;
            default:
                this.primary = registry;
                return;
        }
    }

    /**
     * The atomic state starts at 0, a state in which cancel unbinds the session.
     */
    public TaggedHolder(BindingSession session) {
        this.kind = 8;
        this.primary = session;
        this.secondary = new AtomicState(0);
    }

    public TaggedHolder(TransformOwner owner) {
        this.kind = 11;
        this.secondary = owner;
    }

    /**
     * The strong cache also receives this holder; values that put does not keep in the strong
     * cache go to the fallback kept in primary.
     */
    public TaggedHolder(long maxSize, FallbackCache fallback) {
        this.kind = 12;
        this.primary = fallback;
        this.secondary = new SizedLruCache(maxSize, this);
    }

    public TaggedHolder(ChainStart start, ChainOptions options, ChainCallback callback) {
        this.kind = 2;
        this.primary = start;
        this.secondary = callback;
    }

    /**
     * The bounds state starts with no flags; isViewWithinBoundary and findViewInRange set the
     * flags before each match.
     */
    public TaggedHolder(BoundsCallback callback) {
        this.kind = 23;
        this.primary = callback;
        BoundsCheckState state = new BoundsCheckState();
        state.flags = 0;
        this.secondary = state;
    }

    public TaggedHolder(KeySelector selector) {
        this.kind = 0;
        this.primary = selector;
        this.secondary = new ObjectIntTable();
    }

    /**
     * Converts the lower and upper bounds once, so toString and later readers see the converted
     * values.
     */
    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 27;
        this.primary = InsetValues.from(BoundsApi.lowerBound(bounds));
        this.secondary = InsetValues.from(BoundsApi.upperBound(bounds));
    }

    /**
     * General constructor for kinds whose slots the caller supplies ready-made.
     */
    public TaggedHolder(int t, Object o, Object b) {
        this.kind = t;
        this.primary = o;
        this.secondary = b;
    }
}
