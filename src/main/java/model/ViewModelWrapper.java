package model;

/**
 * Carries a view model through a mapping step; the mapping passes it on unchanged.
 */
public class ViewModelWrapper {
}
