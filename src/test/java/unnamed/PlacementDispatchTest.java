/*
 * Tests TaggedHolder's dispatch over the layout nodes placed in its vector. Each placement-aware
 * chain node is told its coordinates once, including nodes reached through DelegatingChainNode. A
 * node with a pending measure skips its own chain but not its children, and a detached node is
 * skipped with its subtree and stays pending.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PlacementDispatchTest {
    final List<Object> told = new ArrayList<>();

    // Its coordinates are itself, so told lists who was told.
    final class Aware extends ChainNode implements PlacementAwareNode {
        Aware(ChainNode next) {
            super(256, next);
            coordinates = this;
        }

        @Override
        public void onPlaced(Object coordinates) {
            told.add(coordinates);
        }
    }

    /**
     * Makes an attached node with a pending dispatch and the given chain head; a parent passed in
     * makes the node reachable from that parent's dispatch.
     */
    static LayoutTreeNode node(LayoutTreeNode parent, ChainNode head) {
        LayoutTreeNode node = new LayoutTreeNode(parent);
        node.attachCount = 1;
        node.pendingDispatch = true;
        node.nodeChain.head = head;
        return node;
    }

    static void dispatch(LayoutTreeNode... nodes) {
        TaggedHolder holder = new TaggedHolder(7);
        for (LayoutTreeNode node : nodes) {
            ((ObjectVector) holder.primary).add(node);
        }
        holder.dispatchSortedChildren();
    }

    @Test
    public void tellsEachPlacementAwareNodeOnce() {
        Aware c = new Aware(null), b = new Aware(c), a = new Aware(new DelegatingChainNode(b, null)), e = new Aware(null);
        LayoutTreeNode root = node(null, a), child = node(root, e);
        // Child is listed before root, so the root being told first shows the holder reorders
        // them.
        dispatch(child, root);
        // The root first, its delegates popped last first; then the child, no longer pending after.
        assertEquals(List.of(a, c, b, e), told);
        assertFalse(root.pendingDispatch || child.pendingDispatch);
    }

    @Test
    public void skipsOwnNodesOnPendingMeasureAndAllWhenDetached() {
        Aware e = new Aware(null);
        LayoutTreeNode measuring = node(null, new Aware(null)), detached = node(null, new Aware(null));
        measuring.measurePending = true;
        node(measuring, e);
        // With no attachment, neither this node nor its child is told anything, and the node stays
        // pending.
        detached.attachCount = 0;
        node(detached, new Aware(null));
        dispatch(measuring, detached);
        assertEquals(List.of(e), told);
        assertTrue(detached.pendingDispatch);
    }
}
