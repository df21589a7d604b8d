// Stand-in for the UI toolkit: layout node ops, each taking (node, value).
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import java.util.function.BiConsumer;

public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = LinearLayout::new;
    /**
     * Always sets horizontal orientation, where the toolkit's op stores the given measure policy
     * on the node.
     */
    public static final BiConsumer<View, Object> SET_POLICY = (node, policy) -> {
        ((LinearLayout) node).setOrientation(LinearLayout.HORIZONTAL);
        ((LinearLayout) node).setGravity(((LayoutPolicy) policy).gravity);
    };
    public static final BiConsumer<View, Object> SET_LOCALS = (node, locals) -> {}; // widgets here read no locals
    public static final BiConsumer<View, Object> SET_KEY_HASH = View::setTag;
    public static final BiConsumer<View, Object> SET_MODIFIER = (node, modifier) -> UiModifier.set(node, (UiModifier) modifier);
    public static final BiConsumer<View, Object> NODE_UPDATE = (node, unused) -> node.requestLayout();
}
