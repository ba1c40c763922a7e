package app.ui;

import java.util.UUID;

/**
 * DRM scheme identifiers, each built from two longs with the most significant half first. NIL is the
 * all-zero UUID.
 */
public abstract class DrmSchemeUuids {

    public static final UUID NIL = new UUID(0L, 0L);

    public static final UUID COMMON_PSSH_UUID = new UUID(
            1186680826959645954L, -5988876978535335093L
    );

    public static final UUID CLEARKEY_UUID = new UUID(
            -2129748144642739255L, 8654423357094679310L
    );

    public static final UUID WIDEVINE_UUID = new UUID(
            -1301668207276963122L, -6645017420763422227L
    );

    public static final UUID PLAYREADY_UUID = new UUID(
            -7348484286925749626L, -6083546864340672619L
    );
}
