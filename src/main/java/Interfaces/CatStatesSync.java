package Interfaces;

/**
 * States that the cat mixin adds to every cat.
 */
public interface CatStatesSync {
    void ec$setAttacking(boolean attacking);
}
