/*
 * Returns the section title text for a given position.
 */
package app.fastscroll;

public interface SectionTitleProvider {

    String getSectionTitle(int position);
}
