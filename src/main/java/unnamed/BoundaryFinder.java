/*
 * Finds non-whitespace positions forward or backward from an index, in plain and bounded forms.
 */
package unnamed;

public interface BoundaryFinder {
    int nextNonWhitespace(int index);

    int previousNonWhitespace(int index);

    int nextNonWhitespaceBounded(int index);

    int previousNonWhitespaceBounded(int index);
}
