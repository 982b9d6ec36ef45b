/*
 * A topic name with its id, both plain strings, set through the setters or the public fields.
 */
package in.privevex.models;

public final class RelevanceTopic {

    public String id;
    public String topicName;

    public RelevanceTopic() {
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getTopicName() {
        return this.topicName;
    }

    public final void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
