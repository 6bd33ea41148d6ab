/*
 * Immutable value pairing a library name with a version string; equality and hashing both use
 * exactly these two fields, so equal instances hash alike.
 */
package app.libversion;

import com.mbridge.msdk.video.bt.component.BundledCalls;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {

        this.libraryName = libraryName;

        // A null version is rejected here, so equals and hashCode can call methods on it without a
        // check.
        if (version == null) {
            throw new NullPointerException("Null version");
        } else {
            this.version = version;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds before XOR, so this is (nameHash ^ 1000003) * 1000003, then XORed
        // with versionHash.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return BundledCalls.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
    }

}
