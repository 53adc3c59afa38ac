// Stand-in for the text-justification library's alignment, which no registry serves.
package com.bluejamesbond.text.style;

public enum TextAlignment
{
    JUSTIFIED
}
