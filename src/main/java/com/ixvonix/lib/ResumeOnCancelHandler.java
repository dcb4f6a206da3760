/*
 * Job child node that reacts to cancellation by trying to resume resumeNode with the candidate
 * that follows the stored one. If there is no next candidate or the resume fails, it seals the
 * node's list with a SealMarker and tries once more, and only if that attempt also fails does it
 * complete the parent with finalState. isCompleted always reports false.
 */
package com.ixvonix.lib;

public final class ResumeOnCancelHandler extends JobChildNode {
    public final ContinuationNode resumeNode;
    public final JobCoroutine parent;
    public final Object state;
    public final CandidateState candidate;

    public ResumeOnCancelHandler(final JobCoroutine parent, final ContinuationNode resumeNode, final CandidateState candidate, final Object state) {
        this.parent = parent;
        this.resumeNode = resumeNode;
        this.candidate = candidate;
        this.state = state;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final void onCancellation(final Throwable t) {
        final CandidateState candidate = this.candidate;
        final JobCoroutine parent = this.parent;
        final CandidateState next = JobCoroutine.nextCandidate(candidate);
        final ContinuationNode resumeNode = this.resumeNode;
        final Object state = this.state;
        if (next == null || !parent.tryResume(resumeNode, next, state)) {
            resumeNode.list.seal(new SealMarker(2), 2);
            // The candidate is looked up again after sealing, so this retry can find a different
            // result than the first lookup.
            final CandidateState retry = JobCoroutine.nextCandidate(candidate);
            if (retry == null || !parent.tryResume(resumeNode, retry, state)) {
                parent.complete(parent.finalState(resumeNode, state));
            }
        }
    }
}
