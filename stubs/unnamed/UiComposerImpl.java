// Stand-in for the UI toolkit: the composer. Each pass (begin, content, end) draws with plain Android
// widgets in a host LinearLayout, reusing the last pass's widgets.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

public final class UiComposerImpl {
    public boolean inserting;
    public long compoundKeyHash;
    private final LinearLayout host;
    // Remembered values and changed* inputs, read in call order on every pass.
    private final ArrayList<Object> slots = new ArrayList<>();
    private int slot;
    // Widgets by group path + position: the last pass's and this pass's.
    private HashMap<String, View> views = new HashMap<>();
    private HashMap<String, View> drawn;
    private Frame top;
    private String lastKey;
    private boolean skipped;

    /** A group: its path, keys used, its view group and children placed there. */
    private static final class Frame {
        final Frame up;
        final String path;
        final ViewGroup group;
        final int[] filled;
        int count;

        Frame(Frame up, String path, ViewGroup group, int[] filled) {
            this.up = up;
            this.path = path;
            this.group = group;
            this.filled = filled;
        }
    }

    public UiComposerImpl(LinearLayout host) {
        this.host = host;
    }

    Context context() {
        return host.getContext();
    }

    public void begin() {
        slot = 0;
        skipped = false;
        drawn = new HashMap<>();
        top = new Frame(null, "", host, new int[1]);
    }

    /** Removes what this pass no longer drew. */
    public void end() {
        if (!skipped) {
            trim(top);
            views = drawn;
            slots.subList(slot, slots.size()).clear();
        }
    }

    public boolean shouldExecute(int force, boolean shouldRun) {
        return force != 0 || shouldRun;
    }

    /** Keeps the last pass's output and slots. */
    public void skipToGroupEnd() {
        skipped = true;
    }

    public void startGroup(int key) {
        push(top.path + "/" + key + "@" + top.count++, top.group, top.filled);
    }

    public void endGroup(boolean isNode) {
        if (isNode) trim(top);
        top = top.up;
        compoundKeyHash = top.path.hashCode();
    }

    public Object consume(LocalKey key) {
        return key.defaultValue;
    }

    public LocalMap currentLocals() {
        return new LocalMap();
    }

    public Object rememberedValue() {
        if (slot == slots.size()) slots.add(ComposerMarkers.EMPTY);
        return slots.get(slot++);
    }

    public void updateRememberedValue(Object value) {
        slots.set(slot - 1, value);
    }

    public boolean changedInstance(Object value) {
        boolean changed = rememberedValue() != value;
        updateRememberedValue(value);
        return changed;
    }

    public boolean changedLong(long value) {
        boolean changed = !Long.valueOf(value).equals(rememberedValue());
        updateRememberedValue(value);
        return changed;
    }

    public void startNode() {
        lastKey = top.path + "#" + top.count++;
        inserting = !views.containsKey(lastKey);
    }

    public void createNode(NodeFactory factory) {
        enter((ViewGroup) place(factory.create(context())));
    }

    public void useNode() {
        enter((ViewGroup) place(views.get(lastKey)));
    }

    View node() {
        return top.group;
    }

    /** An EditText and its trailing control in a horizontal LinearLayout. */
    void field(String value, OneArgFunction onChange, UiModifier modifier, String label, long color, TwoArgFunction trailing,
            TextTransformation shown) {
        LinearLayout box = widget(LinearLayout::new);
        UiModifier.set(box, modifier);
        enter(box);
        EditField edit = widget(EditField::new);
        UiModifier.set(edit, new WeightModifier(1.0F, true));
        edit.setHint(label);
        edit.setTextColor(ColorValue.argb(color));
        edit.onChange = onChange;
        edit.value = value;
        edit.refresh(shown);
        trailing.invoke(this, 0);
        endGroup(true);
    }

    /** The widget drawn at this key last pass, or a new one, placed next. */
    <T extends View> T widget(Function<Context, T> make) {
        lastKey = top.path + "#" + top.count++;
        View view = views.get(lastKey);
        return (T) place(view != null ? view : make.apply(context()));
    }

    private View place(View view) {
        drawn.put(lastKey, view);
        int index = top.filled[0]++;
        if (top.group.getChildAt(index) != view) {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            top.group.addView(view, index);
        }
        return view;
    }

    private void enter(ViewGroup group) {
        push(lastKey, group, new int[1]);
    }

    private void push(String path, ViewGroup group, int[] filled) {
        top = new Frame(top, path, group, filled);
        compoundKeyHash = path.hashCode();
    }

    private static void trim(Frame f) {
        while (f.group.getChildCount() > f.filled[0]) f.group.removeViewAt(f.filled[0]);
    }

    private static final class EditField extends EditText implements TextWatcher {
        OneArgFunction onChange;
        String value;
        TextTransformation shown;
        boolean updating;

        EditField(Context context) {
            super(context);
            addTextChangedListener(this);
        }

        /** Shows value through next without feeding it back to onChange. */
        void refresh(TextTransformation next) {
            updating = true;
            if (shown == null || shown.getClass() != next.getClass()) {
                shown = next;
                setTransformationMethod(new TransformationMethod() {
                    /** Read anew on each use, so typed edits show at once; the EditText keeps the raw text. */
                    public CharSequence getTransformation(CharSequence source, View view) {
                        return new CharSequence() {
                            public int length() { return toString().length(); }
                            public char charAt(int i) { return toString().charAt(i); }
                            public CharSequence subSequence(int start, int end) { return toString().subSequence(start, end); }
                            public String toString() { return next.transform(source).toString(); }
                        };
                    }

                    public void onFocusChanged(View view, CharSequence source, boolean focused, int direction, Rect rect) {}
                });
                setSelection(length());
            }
            if (!value.equals(getText().toString())) {
                setText(value);
                setSelection(value.length());
            }
            updating = false;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating) {
                onChange.invoke(s.toString());
                refresh(shown); // an edit the handler did not keep goes back to the drawn value
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }
}
