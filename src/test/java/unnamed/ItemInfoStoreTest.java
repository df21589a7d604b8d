/*
 * Robolectric tests of TaggedHolder in four roles: an item-info store that sorts holders into
 * move, removal, addition and unchanged cases and pools its records; a span lookup remapping
 * positions after inserts, removals and clears; a finder of visible children within padded bounds;
 * and a flagged-info consumer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemInfoStoreTest {
    final RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());

    ItemHolder holder(int start, int end) {
        View v = new View(rv.getContext());
        v.layout(start, 0, end, 10);
        return new ItemHolder(v);
    }

    @Test
    public void processQueuesEachAnimationAndPoolsRecords() {
        // The record pool is static, so it is emptied first; that way the four records counted at
        // the end come only from this test.
        TaggedHolder.drainPool();
        StandardItemAnimator animator = new StandardItemAnimator();
        rv.mItemAnimator = animator;
        ItemHolder moved = holder(50, 60), removed = holder(0, 10), appeared = holder(70, 80), same = holder(20, 30);
        removed.removed = true;
        TaggedHolder store = new TaggedHolder(24);
        store.setDisappearInfo(moved, new ItemBounds(10, 0));
        store.setPostInfo(moved, new ItemBounds(50, 0));
        store.setDisappearInfo(removed, new ItemBounds(30, 0));
        store.setPostInfo(appeared, new ItemBounds(70, 0));
        store.setDisappearInfo(same, new ItemBounds(20, 0));
        store.setPostInfo(same, new ItemBounds(20, 0));

        store.process(new InfoProcessCallback(rv));

        assertEquals(List.of(moved), animator.pendingMoves);
        // A move starts from the old place, so the translation is 10 - 50 = -40.
        assertEquals(-40f, moved.itemView.getTranslationX(), 0f);
        assertEquals(List.of(removed), animator.pendingRemovals);
        assertEquals(List.of(appeared), animator.pendingAdditions);
        assertEquals(0f, appeared.itemView.getAlpha(), 0f);
        assertTrue(same.recyclable);
        assertEquals(3, rv.animationRunsAsked);
        for (int i = 0; i < 4; i++) {
            HolderRecord r = (HolderRecord) HolderRecord.POOL.acquire();
            assertTrue(r.flags == 0 && r.preInfo == null && r.postInfo == null);
        }
        // After four cleared records come back, the pool is empty, so each record was returned
        // exactly once.
        assertNull(HolderRecord.POOL.acquire());
    }

    // Positions 0..19 mapped to themselves.
    static TaggedHolder lookup(int... spans) {
        List items = new ArrayList();
        for (int s : spans) {
            items.add(new SpanItem(s));
        }
        return new TaggedHolder(18, IntStream.range(0, 20).toArray(), items);
    }

    // mapped: pairs of position and value.
    static void check(TaggedHolder lookup, List spans, int... mapped) {
        for (int i = 0; i < mapped.length; i += 2) {
            assertEquals(mapped[i + 1], lookup.getMappedPosition(mapped[i]));
        }
        assertEquals(spans, ((List<SpanItem>) lookup.secondary).stream().map(x -> x.position).toList());
    }

    @Test
    public void spanLookupFollowsCommentExamples() {
        TaggedHolder inserted = lookup(2, 3), removed = lookup(3, 4, 7), cleared = lookup(9);
        inserted.insertPositions(3, 2);
        // Inserting 2 at 3: new positions 3 and 4 map to -1, 5 maps to old 3, 19 maps to 17, and
        // the span at 3 moves to 5.
        check(inserted, List.of(2, 5), 2, 2, 3, -1, 4, -1, 5, 3, 19, 17);
        removed.removePositions(3, 2);
        // Removing 2 at 3 drops spans 3 and 4 and moves 7 to 5; position 3 now maps to 5, and the
        // last two positions map to -1.
        check(removed, List.of(5), 2, 2, 3, 5, 17, 19, 18, -1, 19, -1);
        // Clearing from 5 returns 10 here; positions 5 through 9 then map to -1, while 10 keeps
        // its value.
        assertEquals(10, cleared.clearFromPosition(5));
        check(cleared, List.of(), 4, 4, 5, -1, 9, -1, 10, 10);
        cleared.clear();
        assertEquals(-1, cleared.getMappedPosition(19));
        assertNull(cleared.secondary);
    }

    @Test
    public void findViewInRangeTakesFirstFullElseLastPartlyVisible() {
        // Inside 10..90: partly, partly, outside, fully.
        int[] edges = {-20, 30, 80, 130, 95, 120, 40, 80};
        for (int i = 0; i < 8; i += 2) {
            rv.addView(holder(edges[i], edges[i + 1]).itemView);
        }
        rv.setPadding(10, 0, 10, 0);
        rv.layout(0, 0, 100, 100);
        TaggedHolder bounds = new TaggedHolder(new BoundsCallback(0, rv));
        // partly is 64 | 256 = 320, the flags accepted as a fallback.
        int partly = 4 << 4 | 1 << 8;
        // Over all four children, the fully visible child 3 wins.
        assertSame(rv.getChildAt(3), bounds.findViewInRange(0, 4, 24579, partly));
        // Without child 3, the later of the two partly visible children, 1, is returned rather
        // than 0.
        assertSame(rv.getChildAt(1), bounds.findViewInRange(0, 3, 24579, partly));
        assertTrue(bounds.isViewWithinBoundary(rv.getChildAt(3)));
    }

    @Test
    public void consumeFlaggedInfoRejectsAnotherFlag() {
        TaggedHolder store = new TaggedHolder(24);
        ItemHolder holder = holder(0, 10);
        store.setPreInfo(holder, new ItemBounds(0, 0));
        // Only pre info exists, so asking for flag 2 is an argument error rather than a null
        // result.
        assertThrows(IllegalArgumentException.class, () -> store.consumeFlaggedInfo(holder, 2));
    }
}
