// Stand-in for the JUMP Workbench's CategoryEvent: a category was added to a layer manager.
package com.vividsolutions.jump.workbench.model;

public class CategoryEvent {
    private final Category category;

    public CategoryEvent(Category category) {
        this.category = category;
    }

    public Category getCategory() {
        return category;
    }
}
