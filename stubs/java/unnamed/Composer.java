package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Composer: a tree of groups (the slot table) matched by key and position on
 * every pass; remembered values and changed() keys live in each group's slots; node groups hold
 * LayoutNodes whose children are brought in line with the composition at the group's end.
 */
public class Composer {
    static final int NODE_KEY = 125;
    static final int PROVIDER_KEY = 201;

    static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        LayoutNode node;
        ScopeUpdate scope;

        Group(int key) {
            this.key = key;
        }
    }

    /** A remembered RememberObserver, so that only remembered values get the callbacks. */
    static final class Remembered {
        final RememberObserver observer;

        Remembered(RememberObserver observer) {
            this.observer = observer;
        }
    }

    private static final class Frame {
        final Group group;
        final int childIndex;
        final int slotIndex;
        final boolean inserting;
        final long hash;
        final ProxyMap locals;

        Frame(Group group, int childIndex, int slotIndex, boolean inserting, long hash, ProxyMap locals) {
            this.group = group;
            this.childIndex = childIndex;
            this.slotIndex = slotIndex;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
        }
    }

    public boolean inserting;
    public long compoundKeyHash;
    public final RememberUtils.Saveables saveables = new RememberUtils.Saveables();
    private final TaskJob effectJob = new TaskJob(null, true);
    /** The context effects run in: the main looper, under a job that ends with the composition. */
    public final CoroutineContext effectCoroutineContext = effectJob.plus(Dispatchers.Main);

    private final Group root = new Group(0);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private Group current = root;
    private int childIndex;
    private int slotIndex;
    private ProxyMap locals = ProxyMap.EMPTY;
    private final List<RememberObserver> remembering = new ArrayList<>();
    private final List<RememberObserver> forgetting = new ArrayList<>();
    private final List<Function0> sideEffects = new ArrayList<>();
    private boolean composing;

    /** One pass: runs content under the root group and puts its top nodes into rootNode. */
    public void compose(LayoutNode rootNode, ProxyMap rootLocals, Function2 content) {
        if (composing) return;
        composing = true;
        try {
            stack.clear();
            current = root;
            childIndex = 0;
            slotIndex = 0;
            inserting = root.children.isEmpty() && root.slots.isEmpty();
            compoundKeyHash = 0;
            locals = rootLocals;
            // Every pass here reruns the whole content from the root group, unlike Compose, which
            // can recompose an invalidated restart group on its own.
            content.invoke(this, 0);
            trimCurrent();
            root.node = rootNode;
            syncNodes(root);
        } finally {
            composing = false;
        }
        dispatchEffects();
    }

    /** Forgets everything remembered, for a composition that goes away. */
    public void dispose() {
        removeGroups(root.children, 0);
        forgetSlots(root.slots, 0);
        dispatchEffects();
        effectJob.cancel();
    }

    private void dispatchEffects() {
        List<RememberObserver> gone = new ArrayList<>(forgetting);
        List<RememberObserver> added = new ArrayList<>(remembering);
        List<Function0> effects = new ArrayList<>(sideEffects);
        forgetting.clear();
        remembering.clear();
        sideEffects.clear();
        for (int i = gone.size() - 1; i >= 0; i--) gone.get(i).onForgotten();
        for (RememberObserver o : added) o.onRemembered();
        for (Function0 f : effects) f.invoke();
    }

    // Groups

    private Group enter(int key) {
        List<Group> kids = current.children;
        Group g = null;
        if (!inserting) {
            for (int j = childIndex; j < kids.size(); j++) {
                if (kids.get(j).key == key) {
                    g = kids.remove(j);
                    kids.add(childIndex, g);
                    break;
                }
            }
        }
        boolean fresh = g == null;
        if (fresh) {
            g = new Group(key);
            kids.add(childIndex, g);
        }
        stack.add(new Frame(current, childIndex, slotIndex, inserting, compoundKeyHash, locals));
        current = g;
        childIndex = 0;
        slotIndex = 0;
        inserting = inserting || fresh;
        compoundKeyHash = Long.rotateLeft(Long.rotateLeft(compoundKeyHash, 3) ^ key, 3) ^ stack.get(stack.size() - 1).childIndex;
        return g;
    }

    private Group exit() {
        Group g = current;
        trimCurrent();
        if (g.node != null) syncNodes(g);
        Frame f = stack.remove(stack.size() - 1);
        current = f.group;
        childIndex = f.childIndex + 1;
        slotIndex = f.slotIndex;
        inserting = f.inserting;
        compoundKeyHash = f.hash;
        locals = f.locals;
        return g;
    }

    private void trimCurrent() {
        removeGroups(current.children, childIndex);
        forgetSlots(current.slots, slotIndex);
    }

    private void removeGroups(List<Group> groups, int from) {
        while (groups.size() > from) {
            Group g = groups.remove(groups.size() - 1);
            removeGroups(g.children, 0);
            forgetSlots(g.slots, 0);
        }
    }

    private void forgetSlots(List<Object> slots, int from) {
        while (slots.size() > from) {
            Object v = slots.remove(slots.size() - 1);
            if (v instanceof Remembered) forgetting.add(((Remembered) v).observer);
        }
    }

    public void startGroup(int key) {
        enter(key);
    }

    public void startReplaceGroup(int key) {
        enter(key);
    }

    public void startReplaceableGroup(int key) {
        enter(key);
    }

    public void endGroup(boolean isNode) {
        exit();
    }

    public void end(boolean isNode) {
        exit();
    }

    public void endReplaceGroup(boolean isNode) {
        exit();
    }

    public void endReplaceableGroup(boolean isNode) {
        exit();
    }

    public Composer startRestartGroup(int key) {
        Group g = enter(key);
        if (g.scope == null) g.scope = new ScopeUpdate();
        return this;
    }

    public ScopeUpdate endRestartGroup() {
        return exit().scope;
    }

    /** Every pass recomposes from the root, so a function body always runs. */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    /** Keeps what is left of the current group as it is. */
    public void skipToGroupEnd() {
        childIndex = current.children.size();
        slotIndex = current.slots.size();
    }

    // Slots

    public Object rememberedValue() {
        List<Object> slots = current.slots;
        if (slotIndex < slots.size()) {
            Object v = slots.get(slotIndex++);
            return v instanceof Remembered ? ((Remembered) v).observer : v;
        }
        slots.add(ComposerEmpty.EMPTY);
        slotIndex++;
        return ComposerEmpty.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Object old = current.slots.get(slotIndex - 1);
        if (old instanceof Remembered) {
            if (((Remembered) old).observer == value) return;
            forgetting.add(((Remembered) old).observer);
        }
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
            value = new Remembered((RememberObserver) value);
        }
        current.slots.set(slotIndex - 1, value);
    }

    private boolean store(Object value, boolean same) {
        if (same) return false;
        Object old = current.slots.get(slotIndex - 1);
        if (old instanceof Remembered) forgetting.add(((Remembered) old).observer);
        current.slots.set(slotIndex - 1, value);
        return true;
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        return store(value, old != ComposerEmpty.EMPTY && Objects.equals(old, value));
    }

    public boolean changedInstance(Object value) {
        return store(value, rememberedValue() == value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    // Nodes

    public void startReusableNode() {
        // There is no node reuse in this stub: a reusable node group is an ordinary group with a
        // fixed key, unlike Compose, which can reuse the nodes of a reusable group.
        enter(NODE_KEY);
    }

    public void createNode(Function0 factory) {
        // The node is made at once and joins its parent only when the enclosing node group ends,
        // through syncNodes, and not through the recorded inserts that Compose's applier carries
        // out.
        current.node = (LayoutNode) factory.invoke();
    }

    public void useNode() {
    }

    /** The node of the innermost node group being composed. */
    public LayoutNode currentNode() {
        return current.node;
    }

    /** Brings the node's children in line with the nodes directly under the group, in order. */
    private static void syncNodes(Group g) {
        List<LayoutNode> wanted = new ArrayList<>();
        for (Group c : g.children) collectNodes(c, wanted);
        LayoutNode node = g.node;
        List<LayoutNode> have = node.children;
        for (int i = 0; i < wanted.size(); i++) {
            LayoutNode w = wanted.get(i);
            if (i < have.size() && have.get(i) == w) continue;
            int j = have.indexOf(w);
            if (j > i) node.move(j, i, 1);
            else node.insertAt(i, w);
        }
        if (have.size() > wanted.size()) node.removeAt(wanted.size(), have.size() - wanted.size());
    }

    private static void collectNodes(Group g, List<LayoutNode> out) {
        if (g.node != null) {
            out.add(g.node);
            return;
        }
        for (Group c : g.children) collectNodes(c, out);
    }

    // Composition locals

    public Object consume(CompositionLocal local) {
        return locals.get(local);
    }

    public ProxyMap currentLocals() {
        return locals;
    }

    public void startProviders(ProvidedValue[] values) {
        enter(PROVIDER_KEY);
        locals = locals.plus(values);
    }

    public void endProviders() {
        exit();
    }

    /** SideEffect: runs the effect after this pass is applied. */
    public void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }
}
