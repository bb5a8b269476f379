package com.evtetra.sportsbook.util.permissions;

/**
 * Описывает запрос разрешения.
 */
public class Permission {
    /**
     * Имя разрешения.
     */
    private final String name;
    /**
     * Получено ли разрешение.
     */
    private final boolean granted;
    /**
     * Следует ли показать уведомление о причине запроса разрешения.
     */
    private final boolean shouldShowRequestPermissionRationale;

    /**
     * Public constructor for permissions whose rationale flag is not known; that flag is set to
     * false.
     */
    public Permission(String name, boolean granted) {
        this(name, granted, false);
    }

    /**
     * Package-private, so only this package can record the rationale flag. The permission fragment
     * captures it when the permission result arrives.
     */
    Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    public String getName() {
        return name;
    }

    /**
     * @return Получено ли разрешение.
     */
    public boolean isGranted() {
        return granted;
    }

    /**
     * @return Следует ли показать уведомление о причине запроса разрешения.
     * <p>
     * Значение фиксируется в момент получения ответа на запрос разрешения
     * и в дальнейшем не изменяется.
     */
    public boolean isShouldShowRequestPermissionRationale() {
        return shouldShowRequestPermissionRationale;
    }

    /**
     * Equality covers all three fields, so the same permission with a different grant or rationale
     * state is not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Permission that = (Permission) obj;

        if (granted != that.granted) return false;
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale)
            return false;
        return (name != null ? name.equals(that.name) : that.name == null);
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals, so equal instances always have equal hash codes. A
        // null name contributes 0.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "mName='" + name + '\'' +
                ", mGranted=" + granted +
                ", mShouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
                '}';
    }

}
