/*
 * Comparator that sorts topic questions by type in descending order, because it compares the
 * second item's type to the first's.
 */
package app.listeners;

import in.privevex.models.TopicQuestion;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class TopicQuestionTypeComparator<T> implements Comparator {
    /**
     * Shared instance that callers can reuse, since the comparator holds no state.
     */
    public static final TopicQuestionTypeComparator instance = new TopicQuestionTypeComparator<>();

    public TopicQuestionTypeComparator() {
    }

    @Override
    public int compare(Object t1, Object t2) {
        TopicQuestion it = (TopicQuestion) t1;
        TopicQuestion it2 = (TopicQuestion) t2;
        // A null item throws through the Kotlin parameter check, naming x or y.
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "x");
            throw null;
        } else if (it2 != null) {
            return it2.getType().compareTo(it.getType());
        } else {
            Intrinsics.checkNotNullParameter(null, "y");
            throw null;
        }
    }
}
