/*
 * Holds one of two unrelated two-argument callbacks, chosen by which constructor built it, and
 * invoke switches on that choice. Variant 0 renders a password dialog body. It shows two masked
 * input fields with visibility toggles and error lines, then a row holding cancel and confirm
 * buttons, all emitted through the composer passed as the first argument. Every other variant
 * parses one zip extra field, identified by header id and data size, from a shared byte source.
 * The results go into the holder objects captured at construction. Both variants keep their
 * captured values in the same generic slots, and each branch casts those slots back to its own
 * types.
 */
package unnamed;

import android.content.Context;

/**
 * Each field is assigned once by one of the two constructors, so the meaning of every slot depends
 * on variant.
 */
public final class PasswordDialogAction implements TwoArgFunction {
    /**
     * 0 selects the dialog branch in invoke, and any other value selects the zip extra-field
     * branch.
     */
    public final int variant;
    /**
     * The error color in variant 0, and in variant 1 the minimum data size a zip64 extra field
     * must have.
     */
    public final long capturedLong;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object eighth;
    public final Object seventh;

    /**
     * Builds variant 0; context goes into eighth and dialogState into seventh, and invoke reads
     * them back from those same slots.
     */
    public PasswordDialogAction(long errorColor, StateHolder passwordVisible, StateHolder password,
            StateHolder passwordInvalid, StateHolder confirmVisible, StateHolder confirmPassword,
            StateHolder confirmInvalid, Context context, StateHolder dialogState) {
        variant = 0;
        this.capturedLong = errorColor;
        this.first = passwordVisible;
        this.second = password;
        this.third = passwordInvalid;
        this.fourth = confirmVisible;
        this.fifth = confirmPassword;
        this.sixth = confirmInvalid;
        this.eighth = context;
        this.seventh = dialogState;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (variant) {
            case 0:
                {
                    StateHolder passwordVisible = (StateHolder) first;
                    StateHolder password = (StateHolder) second;
                    StateHolder passwordInvalid = (StateHolder) third;
                    StateHolder confirmVisible = (StateHolder) fourth;
                    StateHolder confirmPassword = (StateHolder) fifth;
                    StateHolder confirmInvalid = (StateHolder) sixth;
                    Context context = (Context) eighth;
                    StateHolder dialogState = (StateHolder) seventh;
                    int changedFlags = (Integer) arg2;
                    TextTransformation plain = TextTransformations.NONE;
                    // For example, flags 2 give shouldRun false, while flags 0, 1 or 3 give true;
                    // shouldExecute combines this with the low bit to decide between composing and
                    // skipping.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) arg;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        ModifierRoot modifier = ModifierRoot.INSTANCE;
                        UiModifier passwordModifier = PaddingModifiers.padding(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        TextTransformation passwordTransformation =
                                ((Boolean) passwordVisible.getValue()).booleanValue() ? plain : new PasswordMaskTransformation();
                        KeyboardSettings passwordKeyboard = new KeyboardSettings(123);
                        String passwordText = (String) password.getValue();
                        boolean passwordBad = (Boolean) passwordInvalid.getValue();
                        long errorColor = this.capturedLong;
                        long passwordColor;
                        // Both branches open and close exactly one group, each with its own key,
                        // so the group structure stays balanced whichever color is picked.
                        if (passwordBad) {
                            composerImpl.startGroup(518524232);
                            composerImpl.endGroup(false);
                            passwordColor = errorColor;
                        } else {
                            composerImpl.startGroup(518525490);
                            passwordColor = ((ColorPalette) composerImpl.consume(ThemeLocals.COLORS)).contentColor();
                            composerImpl.endGroup(false);
                        }
                        // The composer hands back remembered values in call order, and EMPTY marks
                        // a slot with nothing stored yet. The five remember calls in this branch
                        // therefore have to keep the same order on every run: password handler,
                        // confirm handler, dismiss action, confirm action, button colors.
                        Object passwordHandler = composerImpl.rememberedValue();
                        ComposeValue empty = ComposerMarkers.EMPTY;
                        if (passwordHandler == empty) {
                            // Created only on the first pass and reused afterwards, since no key
                            // is checked before reusing it.
                            passwordHandler = new TextChangeHandler(password, passwordInvalid, 2);
                            composerImpl.updateRememberedValue(passwordHandler);
                        }
                        TextFields.textField(passwordText, (OneArgFunction) passwordHandler, passwordModifier, 0L, 0L, 0.0F,
                                "\u8bf7\u8f93\u5165\u5bc6\u7801,\u53ea\u5141\u8bb86\u4e2a\u6570\u5b57", passwordColor, 0L, false,
                                null, passwordKeyboard, null,
                                ComposeWidgets.composableLambda(-2009711751, new VisibilityToggle(passwordVisible, 1), composerImpl),
                                1, 0, passwordTransformation, null, null, composerImpl,
                                1573296);
                        // Each side of this if starts a group, and the single endGroup after the
                        // if closes whichever one was opened.
                        if ((Boolean) passwordInvalid.getValue()) {
                            composerImpl.startGroup(-1104671622);
                            TextStyleSpec style = ((TypographySet) composerImpl.consume(TypographyLocals.TYPOGRAPHY)).bodyStyle();
                            TextViews.text("\u8bf7\u8f93\u5165\u6709\u6548\u7684\u5bc6\u7801",
                                    PaddingModifiers.padding(modifier, 16.0F, 4.0F, 0.0F, 0.0F, 12), errorColor, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0,
                                    style, composerImpl, 438, 0, 131064);
                        } else {
                            // The empty branches of both error checks use the same group key.
                            composerImpl.startGroup(-1123336412);
                        }
                        composerImpl.endGroup(false);
                        Spacers.spacer(composerImpl, SizeModifiers.size(10.0F));
                        UiModifier confirmModifier = PaddingModifiers.padding(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        // The same rule as for the first field, written negated: masked unless the
                        // visible flag is true.
                        TextTransformation confirmTransformation =
                                !((Boolean) confirmVisible.getValue()).booleanValue() ? new PasswordMaskTransformation() : plain;
                        KeyboardSettings confirmKeyboard = new KeyboardSettings(123);
                        String confirmText = (String) confirmPassword.getValue();
                        long confirmColor;
                        if ((Boolean) confirmInvalid.getValue()) {
                            composerImpl.startGroup(518599016);
                            composerImpl.endGroup(false);
                            confirmColor = errorColor;
                        } else {
                            composerImpl.startGroup(518600274);
                            confirmColor = ((ColorPalette) composerImpl.consume(ThemeLocals.COLORS)).contentColor();
                            composerImpl.endGroup(false);
                        }
                        // Reuses the slot-ordered remember pattern, so this handler is bound to
                        // the confirm-field state holders from the first pass onward.
                        Object confirmHandler = composerImpl.rememberedValue();
                        if (confirmHandler == empty) {
                            confirmHandler = new TextChangeHandler(confirmPassword, confirmInvalid, 3);
                            composerImpl.updateRememberedValue(confirmHandler);
                        }
                        TextFields.textField(confirmText, (OneArgFunction) confirmHandler, confirmModifier, 0L, 0L, 0.0F,
                                "\u8bf7\u518d\u6b21\u8f93\u5165\u5bc6\u7801,\u53ea\u5141\u8bb86\u4e2a\u6570\u5b57", confirmColor,
                                0L, false, null, confirmKeyboard, null,
                                ComposeWidgets.composableLambda(-749518814, new VisibilityToggle(confirmVisible, 2), composerImpl),
                                1, 0, confirmTransformation, null,
                                null, composerImpl, 1573296);
                        if ((Boolean) confirmInvalid.getValue()) {
                            composerImpl.startGroup(-1102935622);
                            TextStyleSpec style = ((TypographySet) composerImpl.consume(TypographyLocals.TYPOGRAPHY)).bodyStyle();
                            TextViews.text("\u8bf7\u8f93\u5165\u6709\u6548\u7684\u5bc6\u7801",
                                    PaddingModifiers.padding(modifier, 16.0F, 4.0F, 0.0F, 0.0F, 12), errorColor, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0,
                                    style, composerImpl, 438, 0, 131064);
                        } else {
                            composerImpl.startGroup(-1123336412);
                        }
                        composerImpl.endGroup(false);
                        // Row holding the cancel and confirm buttons
                        LayoutPolicy rowPolicy = RowLayouts.rowPolicy(LayoutConstants.DEFAULT_ARRANGEMENT, ComposeValue.DEFAULT_ALIGNMENT,
                                composerImpl, 6);
                        // The key hash, the current locals and the materialized modifier are all
                        // read before the node starts, then written into the node by the set calls
                        // below.
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap locals = composerImpl.currentLocals();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composerImpl, modifier);
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composerImpl.startNode();
                        // While inserting, the node does not exist yet and the factory creates it;
                        // on later passes the existing node is reused and only the set calls
                        // update it.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdates.set(composerImpl, NodeOps.SET_POLICY, rowPolicy);
                        NodeUpdates.set(composerImpl, NodeOps.SET_LOCALS, locals);
                        NodeUpdates.set(composerImpl, NodeOps.SET_KEY_HASH, keyHash);
                        NodeUpdates.apply(composerImpl, NodeOps.NODE_UPDATE);
                        NodeUpdates.set(composerImpl, NodeOps.SET_MODIFIER, rowModifier);
                        Object dismissAction = composerImpl.rememberedValue();
                        if (dismissAction == empty) {
                            // Captures only state holders, so it is never rebuilt after the first
                            // pass.
                            dismissAction = new DismissDialogAction(password, confirmPassword, dialogState, 1);
                            composerImpl.updateRememberedValue(dismissAction);
                        }
                        ComposeWidgets.textButton("\u53d6\u6d88", (NoArgFunction) dismissAction, new WeightModifier(1.0F, true), null,
                                composerImpl, 54, 2040);
                        Spacers.spacer(composerImpl, SizeModifiers.size(20.0F));
                        // The confirm action captures context, so a different context instance
                        // forces a new action; the state holders it captures need no such check.
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object confirmAction = composerImpl.rememberedValue();
                        if (contextChanged || confirmAction == empty) {
                            confirmAction = new ConfirmPasswordAction(context, password, confirmPassword, dialogState);
                            composerImpl.updateRememberedValue(confirmAction);
                        }
                        NoArgFunction onConfirm = (NoArgFunction) confirmAction;
                        WeightModifier confirmWeight = new WeightModifier(1.0F, true);
                        LocalKey colorsKey = ThemeLocals.COLORS;
                        long buttonColor = ((ColorPalette) composerImpl.consume(colorsKey)).accentColor();
                        long buttonTextColor = ((ColorValue) ((ColorPalette) composerImpl.consume(colorsKey)).onAccentColor.getValue()).value;
                        long altColor = ((ColorPalette) composerImpl.consume(colorsKey)).secondaryColor();
                        long altTextColor = ((ColorValue) ((ColorPalette) composerImpl.consume(colorsKey)).onSecondaryColor.getValue()).value;
                        // Uses | instead of || so all four changedLong calls run on every pass,
                        // even after one already reports a change.
                        boolean colorsChanged = composerImpl.changedLong(buttonColor) | composerImpl.changedLong(buttonTextColor)
                                | composerImpl.changedLong(altColor) | composerImpl.changedLong(altTextColor);
                        Object buttonColors = composerImpl.rememberedValue();
                        if (colorsChanged || buttonColors == empty) {
                            // Rebuilt whenever any of the four colors differs from the last pass;
                            // otherwise the remembered set is reused.
                            ButtonColorSet colorSet = new ButtonColorSet(buttonColor, buttonTextColor, altColor, altTextColor);
                            composerImpl.updateRememberedValue(colorSet);
                            buttonColors = colorSet;
                        }
                        ComposeWidgets.textButton("\u786e\u8ba4", onConfirm, confirmWeight, (ButtonColorSet) buttonColors, composerImpl, 6,
                                1912);
                        // Closed with true, pairing with the startNode call that opened the row.
                        composerImpl.endGroup(true);
                    } else {
                        // Reached when shouldExecute is false; the group's previous content is
                        // kept as it was.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The slots are read in the layout set by the second constructor, where
                    // seventh and eighth hold the second and third NTFS holders.
                    FlagHolder zip64Seen = (FlagHolder) first;
                    LongHolder firstValue = (LongHolder) second;
                    ByteSource source = (ByteSource) third;
                    LongHolder secondValue = (LongHolder) fourth;
                    LongHolder thirdValue = (LongHolder) fifth;
                    ObjectHolder firstNtfsValue = (ObjectHolder) sixth;
                    ObjectHolder secondNtfsValue = (ObjectHolder) seventh;
                    ObjectHolder thirdNtfsValue = (ObjectHolder) eighth;
                    int headerId = (Integer) arg;
                    long dataSize = (Long) arg2;
                    // Header id 1 is the zip64 extra field, 10 the NTFS extra field
                    if (headerId != 1) {
                        // Any header id other than 1 or 10 is ignored and returns without reading
                        // the source.
                        if (headerId != 10) {
                            return unit;
                        }
                        // The first 4 bytes are skipped, and the rest of the field is read as
                        // nested entries. For example, dataSize 36 skips 4 bytes and passes 32
                        // bytes on. A size under 4 reaches the raise call instead.
                        if (dataSize >= 4L) {
                            source.skip(4L);
                            TextViews.readExtraFields(source, (int) (dataSize - 4L),
                                    new NtfsFieldReader(firstNtfsValue, source, secondNtfsValue, thirdNtfsValue));
                            return unit;
                        }
                        IoFailures.raise("bad zip: NTFS extra too short");
                    } else if (!zip64Seen.value) {
                        zip64Seen.value = true;
                        if (dataSize >= this.capturedLong) {
                            // 0xFFFFFFFF marks a value stored in the zip64 extra field
                            long current = firstValue.value;
                            // Each read consumes the next 8 bytes in order. For example, if the
                            // first value and the third value hold 0xFFFFFFFF and the second holds
                            // 100, two longs are read: the first value gets the first, the second
                            // value becomes 0 and the third value gets the second.
                            firstValue.value = current == 4294967295L ? source.readLongLe() : current;
                            secondValue.value = secondValue.value == 4294967295L ? source.readLongLe() : 0L;
                            thirdValue.value = thirdValue.value == 4294967295L ? source.readLongLe() : 0L;
                            return unit;
                        }
                        IoFailures.raise("bad zip: zip64 extra too short");
                    } else {
                        IoFailures.raise("bad zip: zip64 extra repeated");
                    }
                    // Follows each raise call and is only reached if raise returns.
                    return null;
                }
        }
    }

    /**
     * Builds variant 1; requiredSize becomes capturedLong, the lower bound that invoke checks
     * against the zip64 data size.
     */
    public PasswordDialogAction(FlagHolder zip64Seen, long requiredSize, LongHolder firstValue, ByteSource source,
            LongHolder secondValue, LongHolder thirdValue, ObjectHolder firstNtfsValue, ObjectHolder secondNtfsValue,
            ObjectHolder thirdNtfsValue) {
        variant = 1;
        this.first = zip64Seen;
        this.capturedLong = requiredSize;
        this.second = firstValue;
        this.third = source;
        this.fourth = secondValue;
        this.fifth = thirdValue;
        this.sixth = firstNtfsValue;
        this.seventh = secondNtfsValue;
        this.eighth = thirdNtfsValue;
    }
}
