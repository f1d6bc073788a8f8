/*
 * Splits a line-oriented stream into comment blocks of @tags. readBlocks calls readBlock again and
 * again on the same reader, each call resuming where the last one stopped. An opener line starts a
 * Block, each tag line adds a Tag to it, and later text lines are appended to the current Tag
 * until the closer line.
 */
package com.soltevo.zapi.parser;

import com.soltevo.common.logging.NALogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Simple doc block (and tag) parser.
 */
class Block
{
    private static final NALogger logger = NALogger.getLogger(Block.class);

    /** Block start. */
    final static Pattern BEGIN_BLOCK = Pattern.compile("\\s*/\\*+\\s*");

    /** Single tag. */
    final static Pattern BEGIN_TAG = Pattern.compile("\\s*\\*+\\s*@(\\w+)\\s+(\\S.*)");

    /** Tag continuation. */
    final static Pattern CONTINUE_TAG =
        Pattern.compile("\\s*\\**\\s*([^\\s\\*@].*)");

    /** Block end. */
    final static Pattern END_BLOCK = Pattern.compile("\\s*\\*+\\/.*");

    /** Tags in the block. */
    private Queue<Tag> tags = new LinkedList<>();

    private Block() { }

    private void addTag(Tag tag) {
        tags.add(tag);
    }

    Queue<Tag> getTags() {
        return tags;
    }

    static List<Block> readBlocks(BufferedReader reader)
    throws IOException
    {
        List<Block> blocks = new ArrayList<>();

        for (Block block = readBlock(reader);
             block != null;
             block = readBlock(reader)) {
            blocks.add(block);
        }

        return blocks;
    }

    private static Block readBlock(BufferedReader reader)
    throws IOException
    {
        Block block = null;
        Tag tag = null;

        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            // Collapses whitespace runs to single spaces before matching, so multi-line tag text
            // joins with single spaces.
            line = line.replaceAll("\\s+", " ");

            Matcher blockBegin = BEGIN_BLOCK.matcher(line);
            Matcher tagBegin = BEGIN_TAG.matcher(line);
            Matcher tagCont = CONTINUE_TAG.matcher(line);
            Matcher blockEnd = END_BLOCK.matcher(line);

            if (blockBegin.matches()) {
                assert block == null;
                block = new Block();
            }
            else if (blockEnd.matches()) {
                // Returns the block at its closer; a closer with no opener is skipped.
                if (block != null) {
                    return block;
                }
            }
            else if (tagBegin.matches()) {
                // Cleared first so that continuation lines of an unknown tag, or of a tag outside
                // any block, are dropped rather than appended to the previous tag.
                tag = null;
                try {
                    if (block != null) {
                        tag = new Tag(tagBegin.group(1), tagBegin.group(2));
                        block.addTag(tag);
                    }
                } catch (IllegalArgumentException e) {
                    logger.debug(MsgKey.ZAPI_PARSER_UNKNOWN_TAG, tagBegin.group(1));
                }
            }
            else if (tagCont.matches() && tag != null) {
                tag.append(tagCont.group(1));
            }
        }

        // At end of input this returns an unclosed block, or null when no opener was seen; the
        // null is what ends the loop in readBlocks.
        return block;
    }
}
