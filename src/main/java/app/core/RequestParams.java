package app.core;

/** What MediaGroupMapper.loadGroups fetches: the section and the category it loads. */
public final class RequestParams {
    public final BrowseSection section;
    public final Category category;

    public RequestParams(BrowseSection section) {
        this.section = section;
        this.category = section.category();
    }

    @Override
    public String toString() {
        return "RequestParams(section=" + section + ", category=" + category + ")";
    }
}
