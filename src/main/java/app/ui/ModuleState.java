/*
 * Mutable holder of a module's kind and its major and minor numbers. fromSnapshot checks done,
 * then failed, then pending, giving kinds 3, 2 and 0 with zero versions; otherwise it gives kind 1
 * with the snapshot's versions. isDone tests for kind 3.
 */
package app.ui;

public final class ModuleState {
    public int kind;
    public int major;
    public int minor;

    public ModuleState() {
        this.kind = 0;
        this.major = 0;
        this.minor = 0;
    }

    /**
     * Takes minor before major, the reverse of the four-argument constructor.
     */
    public ModuleState(int kind, int minor, int major) {
        this.kind = kind;
        this.minor = minor;
        this.major = major;
    }

    public static ModuleState fromSnapshot(ModuleSnapshot m) {
        if (m.done) {
            return new ModuleState(3, 0, 0);
        }
        if (m.failed) {
            return new ModuleState(2, 0, 0);
        }
        if (m.pending) {
            return new ModuleState(0, 0, 0);
        }
        return new ModuleState(1, m.minorVersion, m.majorVersion);
    }

    public boolean isDone() {
        return this.kind == 3;
    }

    public ModuleState(int kind, int major, int minor, boolean flag) {
        this.kind = kind;
        this.major = major;
        this.minor = minor;
    }

    // Leaves every field at zero.
    public ModuleState(int ignored) {
    }
}
