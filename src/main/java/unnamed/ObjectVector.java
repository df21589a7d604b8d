/*
 * An appendable object array whose used length is size; clear nulls the used slots so they drop
 * their references.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
        if (size == content.length) {
            // size*2+1 grows even an empty array, from length 0 to 1.
            content = Arrays.copyOf(content, size * 2 + 1);
        }
        content[size++] = element;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
