package StateSyncClient;

/**
 * A collar color and a cancel flag carried on render states. Color -1 means no tint.
 */
public interface CollarColorSync {
    void enhancedCats$setColor(int color);

    int enhancedCats$getColor();

    void enhancedCats$cancel(boolean cancel);

    boolean enhancedCats$shouldCancelled();
}
