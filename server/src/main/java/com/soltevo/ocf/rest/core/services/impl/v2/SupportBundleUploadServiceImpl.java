/*
 * Receives a support bundle in numbered pieces, storing each piece as a file named "chunk_" plus
 * its number in the configured upload directory, and rebuilds the bundle once the stored bytes add
 * up to the declared original size. uploadFile writes the piece, either fresh or appended on
 * retransmit, then verifyAndMergeChunks compares the directory size with the declared size; on an
 * exact match mergeFiles sorts the pieces by number, concatenates them into the named file,
 * deletes the pieces and compares an MD5 digest with the client's checksum. Results are HTTP-style
 * status codes. Every path built from request data must pass isInsideDirectory before it is used.
 */
package com.soltevo.ocf.rest.core.services.impl.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.ocf.rest.core.services.mvc.supportbundle.dto.SupportBundleUploadDto;
import com.soltevo.ocf.rest.core.services.v2.SupportBundleUploadService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FileUtils;

@Named
@RequestScoped
public class SupportBundleUploadServiceImpl implements SupportBundleUploadService {
    
    private static final SystemLogger LOGGER = SystemLogger.getLogger(SupportBundleUploadServiceImpl.class);

    /**
     * Returns the write code from writeChunkFile (201 new, 200 appended, 404 retransmit of an
     * absent chunk, 500 write failure) unless the merge step returns 400 or 500, which replaces
     * it. The merge check runs after every write, whatever the write returned. A chunk name
     * resolving outside the upload directory returns 400 before anything is written.
     */
    @Override
    public Integer uploadFile(SupportBundleUploadDto dto){
        int responseCode = 0;
        LOGGER.debug("Upload file for system - %s with chunk number - %s name - %s size - %s", dto.getSystemId(), 
                dto.getFileChunkNumber(), dto.getFileChunkName(), dto.getFile().length);
        Long originalFileSize = Long.valueOf(dto.getOriginalFileSize());
        Boolean isRetransmit = Boolean.valueOf(dto.getReTransmit());
        String chunkName = "chunk_" + dto.getFileChunkNumber();
        // The chunk number goes into the file name as given, so a value with separators and ".."
        // segments, such as "/../../x", can resolve outside the upload directory; the check below
        // rejects such paths.
        File uploadFile = new File(DfmEnvironmentProperties.getUploadDir(), chunkName);
        if (!isInsideDirectory(DfmEnvironmentProperties.getUploadDir(), uploadFile)) {
            LOGGER.error("Invalid chunk number - %s", dto.getFileChunkNumber());
            return 400;
        }
        responseCode = writeChunkFile(dto.getFile(), isRetransmit, uploadFile);
        Integer mergeErrorCode = verifyAndMergeChunks(dto.getOriginalFileChecksum(), dto.getOriginalFileName(),
                originalFileSize);
        if (mergeErrorCode != null) {
            return mergeErrorCode;
        }
        return responseCode;
    }
    
    
    /**
     * Reports how many bytes of a chunk are already stored. It returns null when the chunk file
     * does not exist or its name resolves outside the upload directory.
     */
    @Override
    public Long getChunkInfo(String chunkNumber, String systemId){
        String chunkName = "chunk_" + chunkNumber;
        File chunkFile = new File(DfmEnvironmentProperties.getUploadDir(), chunkName);
        if(isInsideDirectory(DfmEnvironmentProperties.getUploadDir(), chunkFile) && chunkFile.exists()){
            return chunkFile.length();
        }
        return null;
    }
    
    
    
    /**
     * A retransmit appends to an existing chunk and returns 200, or returns 404 without writing if
     * the chunk is absent. A normal upload replaces any existing content through
     * FileUtils.writeByteArrayToFile and returns 201. Any IOException gives 500.
     */
    private int writeChunkFile(byte [] file,Boolean isRetransmit,File uploadFile){
        int responseCode;
        if(isRetransmit){
            if(uploadFile.exists()){
                LOGGER.debug("Retransmitted data for file chunk -%s",uploadFile.getName());
                try (FileOutputStream oos = new FileOutputStream(uploadFile, true)) {
                    oos.write(file);
                    oos.flush();
                    responseCode = 200;
                } catch (IOException e) {
                    responseCode = 500;
                    LOGGER.error("Error while writing the retransmitted data",e);
                }
            }else{
                responseCode = 404;
            }
        }else{
            try {
                FileUtils.writeByteArrayToFile(uploadFile, file);
                LOGGER.debug("bytes written to chunk file %s is %s", uploadFile.getName(), uploadFile.length());
                responseCode = 201;
            } catch (IOException e) {
                responseCode = 500;
                LOGGER.error("Error while writing the chunk file data {}", e);
            }
        }
        return responseCode;
    }

    /**
     * Returns null while the upload is incomplete or after a successful merge. Example: with a
     * declared size of 1000 and chunks of 400 and 600 stored, the remaining size is 0 and the
     * merge runs; with only the 400-byte chunk it is 600 and nothing happens. A negative remainder
     * is only logged.
     */
    private Integer verifyAndMergeChunks(String fileCheckSum, String fileName, Long originalFileSize){
        File uploadDirectory = DfmEnvironmentProperties.getUploadDir();
        Integer mergeErrorCode = null;
        
        // sizeOfDirectory counts every file in the upload directory, not only chunk files, so
        // anything else stored there also counts toward the total.
        Long directorySize = FileUtils.sizeOfDirectory(uploadDirectory);
        Long remainingSize = originalFileSize - directorySize;
        
        LOGGER.debug("originalFileSize : %s directorySize : %s, remainingSize : %s", originalFileSize, directorySize, remainingSize);
        
        if(remainingSize == 0){
            // A BaseException from a bad file name or a checksum mismatch maps to 400; an I/O
            // failure while joining or hashing maps to 500.
            try {
                mergeFiles(uploadDirectory, fileCheckSum, fileName);                
            } catch (BaseException e) {
                LOGGER.error("Merge failed with exception", e);
                mergeErrorCode = 400;
            } catch (IOException e) {
                LOGGER.error("Merge failed with exception", e);
                mergeErrorCode = 500;
            }
        }else if(remainingSize < 0){
            LOGGER.error("Remaining size is : %s ",remainingSize);
        }
        return mergeErrorCode;
    }
    
    
    
    /**
     * The files must be sorted because listFiles returns them in no guaranteed order, and
     * concatenation order decides the bundle's bytes.
     */
    private void mergeFiles(File uploadDirectory , String fileCheckSum, String fileName) throws BaseException, IOException{
        File [] filesList = uploadDirectory.listFiles();
        
        //SortFiles
        Arrays.sort(filesList, new Comparator<File>() {
            
            // Drops the six-character "chunk_" prefix and compares the numbers as integers, so
            // chunk_10 sorts after chunk_9 rather than before it as a string sort would. Every
            // file in the directory must be named "chunk_" followed by an integer, or parseInt
            // throws NumberFormatException.
            @Override    
            public int compare(File f1, File f2) {
                String f1Name = f1.getName();
                String f2Name = f2.getName();
                
                //This is due to the chunk_ prefix
                Integer f1ChunkNumber = Integer.parseInt(f1Name.substring(6, f1Name.length()));
                Integer f2ChunkNumber = Integer.parseInt(f2Name.substring(6, f2Name.length()));
                
                return f1ChunkNumber.compareTo(f2ChunkNumber);
            }
        });
        
        //Merge files
        String name = uploadDirectory.getPath() + File.separator + fileName;
        // The null test comes first because a null name has already been concatenated into the
        // string "null". A rejected name deletes the chunks before throwing, so the next upload
        // starts from an empty set.
        if (fileName == null || !isInsideDirectory(uploadDirectory, new File(name))) {
            deleteChunkFiles(Arrays.asList(filesList));
            throw new BaseException("Invalid file name for the uploaded file!");
        }
        File file = joinFiles(name, Arrays.asList(filesList));
        LOGGER.debug("Joined files with size", file.length());
        //Validate checkSum
        String md5 = getCheckSumForFile(file);
        //delete the chunk Files.
        deleteChunkFiles(Arrays.asList(filesList));
        // The chunks are deleted before this comparison, so a mismatch leaves the joined file in
        // place with no chunks to retry from, and it surfaces as 400 in verifyAndMergeChunks.
        if (!md5.equals(fileCheckSum)) {
            LOGGER.error("The checksum %s of the uploaded file  %s doesnt match with the provided checksum %s !", md5,
                    fileName, fileCheckSum);
            throw new BaseException("CheckSum for the uploaded file doesnt match!");
        } else {
            LOGGER.info("The checksum success %s of the uploaded file  %s matches with the provided checksum %s !", md5,
                    fileName, fileCheckSum);
        }
    }
    
    /**
     * Reads each chunk whole into a byte array sized from its length, so a single chunk must stay
     * under Integer.MAX_VALUE bytes, and writes the chunks in list order.
     */
    private static File joinFiles(String fname, List<File> files) throws IOException {
        File ofile = new File(fname);

        // The output stream opens in append mode, so if a file with this name already exists the
        // chunks are written after its current contents.
        FileOutputStream fos = new FileOutputStream(ofile, true);
        FileInputStream fis = null;
        
        try (FileOutputStream stream = fos) {
            
            for (File file : files) {
                fis = new FileInputStream(file);
                
                byte[] fileBytes = new byte[(int) file.length()];
                fis.read(fileBytes, 0, (int) file.length());
                fos.write(fileBytes);
                fos.flush();
                
                fileBytes = null;
                fis.close();
                fis = null;
            }
        }finally{
            // This covers an exception partway through the loop, when the current chunk's stream
            // was opened but not yet closed; the output stream is closed by the try-with-resources
            // through its alias.
            if(null != fis){
                fis.close();
            }
        }
        return ofile;
    }
    
    
    
    /**
     * This method generates the md5 checksum for the file
     */
    public static String getCheckSumForFile(File f) throws IOException{
      // md5Hex returns 32 lowercase hex digits, and the caller compares them with String.equals,
      // so a checksum sent in uppercase does not match.
      String md5 = "";
      try (InputStream is = Files.newInputStream(f.toPath())){
          md5 = DigestUtils.md5Hex(is);
      }
      return md5;
    }
    
    

    /**
     * Both paths are made absolute and normalized, so "." and ".." segments collapse before the
     * prefix test. Path.startsWith compares whole name elements, so /up/dirX does not count as
     * inside /up/dir. The directory itself is excluded, so a name such as "." is rejected.
     */
    private static boolean isInsideDirectory(File baseDir, File target) {
        Path basePath = baseDir.toPath().toAbsolutePath().normalize();
        Path targetPath = target.toPath().toAbsolutePath().normalize();
        return targetPath.startsWith(basePath) && !targetPath.equals(basePath);
    }

    private void deleteChunkFiles(List<File> files) {
        for (File f : files) {
            f.delete();
        }
    }
}
