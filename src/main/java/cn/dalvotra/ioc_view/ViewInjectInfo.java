/*
 * Pairs a parent id with a value as a key whose equality and hash cover both fields; a null value
 * is allowed.
 */
package cn.dalvotra.ioc_view;

public class ViewInjectInfo {
    public int parentId;
    public Object value;

    public ViewInjectInfo() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ViewInjectInfo)) return false;

        ViewInjectInfo that = (ViewInjectInfo) o;

        return (parentId == that.parentId) && (value == null ? that.value == null : value.equals(that.value));
    }

    @Override
    public int hashCode() {
        // The hash is the value's hash (0 for null) times 31 plus parentId; e.g. a null value with
        // parentId 5 gives 5.
        int result = value == null ? 0 : value.hashCode();
        result = result*31 + parentId;
        return result;
    }
}
