package com.dalromex;

/**
 * The conversation a call or a picture belongs to. getName() is the IM conversation type's own
 * name ("private", "group"), so it compares with Conversation.ConversationType.getName() and turns
 * back into that type through valueOf(name.toUpperCase(Locale.US)).
 */
public enum ConversationTypeEnum {
    PRIVATE("private"),
    GROUP("group");

    private final String name;

    ConversationTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
